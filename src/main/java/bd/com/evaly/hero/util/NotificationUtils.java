/*
 * Posts a single high-priority notification built from a NotificationResponse, and can cancel them
 * all again. sendNotification registers the channel on Android O and later, wraps the response in
 * an intent for MainActivity, and builds the notification. When an image URL is present, it loads
 * that image synchronously into a big-picture style before posting.
 */
package bd.com.evaly.hero.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.notification.NotificationResponse;
import bd.com.evaly.hero.ui.main.MainActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.ExecutionException;

public class NotificationUtils {

    /**
     * Every call posts under this one id, so a newer notification replaces the one still showing
     * instead of stacking.
     */
    private static final int NOTIFICATION_ID = 8888;

    public static void sendNotification(NotificationResponse data, Context context) {

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O; on older versions the builder ignores the channel id
        // and uses setPriority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel adminChannel = new NotificationChannel("Evaly Hero General", "My Notifications", NotificationManager.IMPORTANCE_HIGH);
            // Re-creating an existing channel keeps its other settings but can update its name and
            // description, so the description follows the latest body.
            adminChannel.setDescription(data.getBody());
            adminChannel.enableLights(true);
            adminChannel.setLightColor(Color.RED);
            // Wait 0 ms, vibrate 500 ms, then pause 250 ms.
            adminChannel.setVibrationPattern(new long[]{0, 500, 250});
            adminChannel.enableVibration(true);

            notificationManager.createNotificationChannel(adminChannel);
        }

        Intent notificationIntent = new Intent(context, MainActivity.class);

        // The opened MainActivity can read the response back under this key.
        notificationIntent.putExtra("notification_data", data);
        // FLAG_ONE_SHOT lets the pending intent fire only once. Request code 0 is shared by every
        // call, so FLAG_UPDATE_CURRENT puts this data in an earlier, untapped one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // This id must match the channel created above, or nothing appears on Android O and later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "Evaly Hero General");
        notificationBuilder.setContentTitle(data.getTitle())
                .setContentText(data.getBody())
                .setAutoCancel(true)
                .setSound(defaultSound)
                .setSmallIcon(R.drawable.ic_status_icon)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        if (data.getImageUrl() != null){

            // If the load fails or is interrupted, the error is only logged and the notification
            // is posted with no expanded style at all.
            try {
                // get() blocks until the bitmap is decoded, so this method must run off the main
                // thread.
                FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(data.getImageUrl()).submit();
                Bitmap bitmap = futureTarget.get();
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setBigContentTitle(data.getTitle())
                        .setSummaryText(data.getBody()));
                Glide.with(context).clear(futureTarget);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }

        }
        else
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(data.getBody()));

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    public static void removeNotification(Context context){

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears every notification of this app, not only the one posted under NOTIFICATION_ID.
        notificationManager.cancelAll();
    }

}
