/*
 * Fetches an image over HTTP on a background thread, then on the main thread posts a high-priority
 * notification that shows the image large and opens pageUrl when tapped. The URL comes from the
 * constructor, and the parameters passed to execute are ignored. Every post uses notification id
 * 1, so a newer picture notification replaces the one before it.
 */
package bd.com.evaly.hero.util.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import bd.com.evaly.hero.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the image off the main thread, then posts a big-picture notification that opens pageUrl.
 */
public class generatePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {

    private final Context mContext;
    private final String title, message, imageUrl, pageUrl;

    public generatePictureStyleNotification(Context context, String title, String message, String imageUrl, String pageUrl) {
        this.mContext = context;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.pageUrl = pageUrl;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        try {
            // Any failure, such as a malformed URL, a network error or a stream that cannot be
            // decoded, ends as a null bitmap. onPostExecute still posts the notification, just
            // without a picture.
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                // The stream is closed before this finally runs, and the disconnect happens even
                // when decoding throws.
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // on a later post keeps that channel rather than adding a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("picture_notification", "My Notifications", NotificationManager.IMPORTANCE_HIGH));
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl));
        // FLAG_ONE_SHOT lets this PendingIntent be sent once, so after the first tap it no longer
        // opens the page.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 100, intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "picture_notification")
                .setSmallIcon(R.drawable.ic_status_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setLargeIcon(result)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(result))
                .setPriority(NotificationCompat.PRIORITY_MAX);

        notificationManager.notify(1, builder.build());
    }
}
