/*
 * Runs as a foreground service that, once started, asks the fused location provider for
 * high-accuracy fixes every 3 seconds. Each fix passes through locationCallback: its coordinates
 * are saved as strings through CredentialManager, then postLocation sends them with the hero alias
 * through HeroApiHelper.updateLocation. onCreate shows the ongoing notification and creates the
 * client, onStartCommand registers for updates, and onDestroy unregisters. The callback is one
 * final field, so the instance registered in requestLocationUpdates is the same one removed in
 * onDestroy.
 */
package bd.com.evaly.hero.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.ui.food.FoodActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Runs in the foreground while the rider is online (MapsFragment starts and stops it). Every fix
 * is saved as the current position and posted to the tracker.
 */
public class LocationTrackingService extends Service {

    /**
     * Passed to startForeground, which needs a non-zero id.
     */
    private static final int NOTIFICATION_ID = 12;
    /**
     * Used both to create the channel and to build the notification, so the two must match or the
     * notification has no channel on API 26 and up.
     */
    private static final String CHANNEL_ID = "location_tracking";

    private FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Only the last location of each batch is used. A null one ends the call before anything is
     * saved. The coordinates are stored before posting, so the saved position stays current even
     * when postLocation sends nothing.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            if (location == null)
                return;
            CredentialManager.saveLatitude(String.valueOf(location.getLatitude()));
            CredentialManager.saveLongitude(String.valueOf(location.getLongitude()));
            postLocation(location);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The notification is shown as soon as the service is created, before the client exists
        // and before any update is requested.
        startForeground(NOTIFICATION_ID, buildNotification());
        fusedLocationProviderClient = new FusedLocationProviderClient(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is never read, so the null intent from a sticky restart is handled the same
        // as any other start.
        requestLocationUpdates();
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again and updates are requested again.
        return START_STICKY;
    }

    private Notification buildNotification() {

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26 (O). Calling createNotificationChannel
        // again with the same id on each onCreate doesn't add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Location sharing",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Shown while your location is shared with the tracker");
            mNotificationManager.createNotificationChannel(channel);
        }

        // Tapping the notification opens FoodActivity. Request code 0 with FLAG_UPDATE_CURRENT
        // reuses one PendingIntent across restarts and updates its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                new Intent(this, FoodActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

        // setOngoing keeps the user from swiping the notification away while the service runs.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_status_icon)
                .setContentTitle("You are online")
                .setContentText("Your location is shared while you accept orders")
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .build();
    }

    private void requestLocationUpdates() {
        // Proceeds when either fine or coarse permission is granted. When both are missing it
        // returns, and the service stays in the foreground without receiving any fixes.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both intervals are 3000 ms, so fixes are requested and accepted at most every 3 seconds.
        locationRequest.setInterval(3000);
        locationRequest.setFastestInterval(3000);

        // Results are delivered on the main looper, so the callback, the CredentialManager writes
        // and the network call all start on the main thread.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    private void postLocation(Location location) {
        // Without hero info there is no alias to send, so the fix is dropped after the coordinates
        // are already saved.
        if (CredentialManager.getHeroInfo() == null)
            return;

        HashMap<String, Object> body = new HashMap<>();
        body.put("hero_alias", CredentialManager.getHeroInfo().getAlias());
        body.put("lat", location.getLatitude());
        body.put("lng", location.getLongitude());

        // All three outcomes are ignored, so a failed post is never retried and the next fix is
        // sent on its own.
        HeroApiHelper.updateLocation(null, body, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
            }

            @Override
            public void onAuthError(boolean logout) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes the same callback instance that was registered, then stopForeground(true) also
        // removes the notification.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        stopForeground(true);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }
}
