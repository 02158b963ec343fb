package bd.com.evaly.hero.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    /**
     * Server timestamps (ISO 8601 in UTC, e.g. 2021-03-04T10:15:30.123Z); any fraction or zone
     * suffix after the seconds is ignored.
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public interface DialogListener {
        void onPositiveButtonClick(DialogInterface dialogInterface);

        void onNegativeButtonClick(DialogInterface dialogInterface);
    }

    public static void showDialog(Context context, String title, String message, boolean cancelable, DialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onPositiveButtonClick(dialog))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onNegativeButtonClick(dialog))
                .show();
    }

    public static void showExitDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> activity.finishAffinity())
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * Built but not shown: callers show it while GPS is off and dismiss it when it is back.
     */
    public static AlertDialog gpsDialog(Context context) {
        return new AlertDialog.Builder(context)
                .setTitle("Location is off")
                .setMessage("Turn on GPS to receive and deliver orders.")
                .setCancelable(false)
                .setPositiveButton("Settings", (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .create();
    }

    /**
     * Utils shows no progress dialog of its own, so there is none to hide.
     */
    public static void hideProgressDialog() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Up to two decimals, no grouping: 250.0 gives "250", 12.5 gives "12.5".
     */
    public static String formatPrice(double price) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(price);
    }

    public static String formatPriceSymbol(double price) {
        return "৳ " + formatPrice(price);
    }

    /**
     * An empty input format reads server timestamps. Returns "" for null, and the input itself
     * when it does not parse.
     */
    public static String formattedDateFromString(String inputFormat, String outputFormat, String inputDate) {
        if (inputDate == null)
            return "";
        SimpleDateFormat input;
        if (inputFormat == null || inputFormat.isEmpty()) {
            input = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH);
            input.setTimeZone(TimeZone.getTimeZone("UTC"));
        } else
            input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        try {
            Date date = input.parse(inputDate);
            return new SimpleDateFormat(outputFormat, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return inputDate;
        }
    }

    public static long getCurrentTimeInMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Upper-cases the first letter only: "picked up" gives "Picked up".
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty())
            return text;
        return text.substring(0, 1).toUpperCase(Locale.ENGLISH) + text.substring(1);
    }

    /**
     * Upper-cases the first letter of every space-separated word and lower-cases the rest.
     */
    public static String toFirstCharUpperAll(String text) {
        if (text == null)
            return null;
        StringBuilder builder = new StringBuilder();
        for (String word : text.split(" ")) {
            if (builder.length() > 0)
                builder.append(' ');
            builder.append(capitalize(word.toLowerCase(Locale.ENGLISH)));
        }
        return builder.toString();
    }

    /**
     * A Bangladeshi mobile number: 01[3-9] and eight digits, optionally after +88 or 88.
     */
    public static boolean isValidNumber(String number) {
        return number != null && number.matches("(\\+?88)?01[3-9]\\d{8}");
    }
}
