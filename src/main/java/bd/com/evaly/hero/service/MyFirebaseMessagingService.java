/*
 * Turns incoming push messages into alerts, screen launches and in-app events. onMessageReceived
 * copies the data map into a NotificationResponse and routes on its type string. Food requests,
 * taken only while the hero's work status is "available", acknowledge the invoice to the server,
 * open a screen at once and raise a loud full-screen alert. Handover and delivery messages notify
 * and post a "reload" event. Cancellations notify and then either clear the request alert or post
 * a cancel event. Chat messages are marked received, posted on the EventBus, stored through the
 * injected repository and notified.
 */
package bd.com.evaly.hero.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.NavDeepLinkBuilder;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.data.remote.AppRepository;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.message.Message;
import bd.com.evaly.hero.models.notification.NotificationResponse;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.ui.food.FoodActivity;
import bd.com.evaly.hero.ui.food.order.FoodRequestActivity;
import bd.com.evaly.hero.ui.main.MainActivity;
import bd.com.evaly.hero.ui.message.MessageActivity;
import bd.com.evaly.hero.util.ExpressCancelEvent;
import bd.com.evaly.hero.util.firebase.generatePictureStyleNotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Package-private so the members injector can assign it directly; it is null until onCreate
     * has run injection.
     */
    @Inject
    AppRepository appRepository;

    /**
     * Handed to the repository when a chat message is stored, and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Only delegates, so a refreshed token is neither stored nor sent from here.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so appRepository is set before the service can
        // handle any message.
        AndroidInjection.inject(this);

        super.onCreate();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        try {

            Log.d("Notification", remoteMessage.getData().toString());

            // Only the data map is read, so a message with an empty data map is ignored even if it
            // carries a notification payload.
            if (remoteMessage.getData().size() > 0) {

                Logger.e(new Gson().toJson(remoteMessage.getData()));

                NotificationResponse notificationResponse = new NotificationResponse();

                notificationResponse.setTitle(remoteMessage.getData().get("title"));
                notificationResponse.setBody(remoteMessage.getData().get("body"));
                notificationResponse.setType(remoteMessage.getData().get("type"));
                notificationResponse.setResourceId(remoteMessage.getData().get("resource_id"));
                notificationResponse.setImageUrl(remoteMessage.getData().get("icon"));
                notificationResponse.setRedirectUrl(remoteMessage.getData().get("redirect_url"));
                // Gson returns null for a null string, so a message without "misc" leaves misc
                // null. A non-null misc is what later selects the chat channel, title, text and
                // ringtone in sendNotification.
                notificationResponse.setMisc(new Gson().fromJson(remoteMessage.getData().get("misc"), Message.class));


                // A message without a type produces nothing at all.
                if (notificationResponse.getType() != null) {

                    if (notificationResponse.getType().equalsIgnoreCase("food_request") || notificationResponse.getType().equalsIgnoreCase("food_request_assign")) {
                        if (notificationResponse.getResourceId() != null) {
                            // A request without a resource id, or one that arrives while the hero
                            // is not "available", is dropped without acknowledgement or alert.
                            if (CredentialManager.getHeroInfo().getWorkStatus().equalsIgnoreCase("available"))
                                handleFoodRequest(notificationResponse);
                        }
                    } else if (notificationResponse.getType().equalsIgnoreCase("food_handover")) {
                        // food_handover ends on the default FoodActivity target in
                        // sendNotification, while "delivery" below deep-links to the delivery
                        // details for the invoice.
                        handleFoodHandover(notificationResponse);
                    } else if (notificationResponse.getType().equalsIgnoreCase("delivery")) {
                        handleFoodHandover(notificationResponse);
                    } else if (notificationResponse.getType().equalsIgnoreCase("hero_promotion")) {
                        createImageNotification(notificationResponse);
                    } else if (notificationResponse.getType().equalsIgnoreCase("request_cancelled")) {
                        // The order matters: first show the cancellation, then remove the alert
                        // raised under id 55 by handleFoodRequest, then restart FoodActivity in a
                        // cleared task so the request screen is gone.
                        makeNormalNotification(notificationResponse);
                        clearNotification();
                        redirectionToFoodActivity();
                    } else if (notificationResponse.getType().equalsIgnoreCase("express_cancelled")) {
                        makeNormalNotification(notificationResponse);
                        postExpressCancelEvent();
                    } else if (notificationResponse.getType().equalsIgnoreCase("chat")) {
                        sendMessageBroadcast(notificationResponse);
                    } else {
                        // With a "pageUrl" key, only "text", "image" and "issue" produce a
                        // notification and any other type is dropped. Without that key, every
                        // remaining type goes to sendNotification. "text" and "image" are matched
                        // case-sensitively, unlike the other types.
                        if (remoteMessage.getData().containsKey("pageUrl")) {
                            String pageUrl = remoteMessage.getData().get("pageUrl");
                            if (notificationResponse.getType().equals("text")) {
                                sendNotification(notificationResponse);
                            } else if (notificationResponse.getType().equals("image")) {
                                new generatePictureStyleNotification(this, notificationResponse.getTitle(), notificationResponse.getBody(),
                                        notificationResponse.getImageUrl(), pageUrl).execute();
                            } else if (notificationResponse.getType().equalsIgnoreCase("issue")) {
                                sendNotification(notificationResponse);
                            }
                        } else {
                            sendNotification(notificationResponse);
                        }
                    }
                }


            }

        } catch (Exception e) {
            // Any failure while parsing or routing is only printed, so a malformed message is
            // silently lost.
            e.printStackTrace();
        }


    }

    /**
     * Without a parsed misc the chat message is ignored entirely.
     */
    private void sendMessageBroadcast(NotificationResponse notificationResponse) {

        if (notificationResponse.getMisc() != null) {

            Message message = notificationResponse.getMisc();
            // Flagged before posting, so both EventBus subscribers and the stored copy see it as
            // received.
            message.setReceived(true);

            // The event goes out first, then the message is persisted, then the alert is shown;
            // the EventBus post and the notification do not wait for the store.
            EventBus.getDefault().post(message);

            notificationResponse.setMisc(message);
            appRepository.addMessage(compositeDisposable, message);

            sendNotification(notificationResponse);
        }


    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context. Together with
     * CLEAR_TASK, it wipes the existing task so FoodActivity becomes its only activity.
     */
    private void redirectionToFoodActivity() {
        Intent intent = new Intent(this, FoodActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }

    private void postExpressCancelEvent() {
        EventBus.getDefault().post(new ExpressCancelEvent());
    }

    /**
     * 55 is the id handleFoodRequest notifies with. A failure here is only logged, so the
     * cancellation flow still goes on to the redirect.
     */
    private void clearNotification() {
        try {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(55);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }


    private void handleFoodHandover(NotificationResponse response) {

        sendNotification(response);
        // Subscribers registered for String events receive this plain "reload" string.
        EventBus.getDefault().post("reload");
    }


    /**
     * Creates or refreshes the channel, starts from a default target of FoodActivity and overrides
     * it by type. The type checks are distinct strings, so at most one override applies. Every
     * call posts under the fixed id 10, so each new alert replaces the previous one.
     */
    private void sendNotification(NotificationResponse notificationResponse) {

        final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Points at a raw app resource. It is used only for chat, as the channel sound on API 26+
        // and as the builder sound below that.
        Uri ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.evaly);

        // Channels exist from API 26. Posting to a channel id that was never created shows nothing
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Chats get a channel of their own, as a channel keeps the sound it was created with.
            String channelId = notificationResponse.getMisc() == null ? "evaly_hero_notification_ch_1" : "evaly_hero_chat_ch_1";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "My Notifications",
                    NotificationManager.IMPORTANCE_HIGH);

            if (notificationResponse.getMisc() != null)
                channel.setSound(ringtone,
                        new AudioAttributes.Builder()
                                // Setting the AudioAttributes is important, as it identifies the purpose of your
                                // notification sound.
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                                .build());

            channel.setDescription("Get important notifications from Evaly Hero App");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{0, 500, 250});
            channel.enableVibration(true);
            mNotificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(this, FoodActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT: the intent can be fired once, and other code-0
        // intents for the same target share the slot.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // NavDeepLinkBuilder returns a PendingIntent that opens MainActivity's navigation graph at
        // the destination with these arguments. "pending" marks the pending variant of the
        // delivery details.
        if (notificationResponse.getType().equalsIgnoreCase("delivery_pending")) {

            Bundle args = new Bundle();
            args.putString("invoice", notificationResponse.getResourceId());
            args.putBoolean("pending", true);

            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setComponentName(MainActivity.class)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.deliveryDetailsBottomSheet)
                    .setArguments(args)
                    .createPendingIntent();
        }

        // The order details screen is opened with the invoice and a fixed "express" type.
        if (notificationResponse.getType().equalsIgnoreCase("order")) {

            Bundle args = new Bundle();
            args.putString("invoice", notificationResponse.getResourceId());
            args.putString("type", "express");

            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setComponentName(MainActivity.class)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.orderDetailsBottomSheet)
                    .setArguments(args)
                    .createPendingIntent();
        }

        // Same destination as delivery_pending, but without the "pending" flag.
        if (notificationResponse.getType().equalsIgnoreCase("delivery")) {

            Bundle args = new Bundle();
            args.putString("invoice", notificationResponse.getResourceId());

            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setComponentName(MainActivity.class)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.deliveryDetailsBottomSheet)
                    .setArguments(args)
                    .createPendingIntent();
        }

        // The list destinations take no arguments, so resourceId is unused for them.
        if (notificationResponse.getType().equalsIgnoreCase("order_list")) {

            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setComponentName(MainActivity.class)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.ordersFragment)
                    .createPendingIntent();
        }

        if (notificationResponse.getType().equalsIgnoreCase("delivery_list")) {

            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setComponentName(MainActivity.class)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.deliveriesFragment)
                    .createPendingIntent();
        }

        if (notificationResponse.getType().equalsIgnoreCase("confirmation")) {

            pendingIntent = new NavDeepLinkBuilder(getApplicationContext())
                    .setComponentName(MainActivity.class)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.pendingFragment)
                    .createPendingIntent();
        }

        if (notificationResponse.getType().equalsIgnoreCase("chat")) {

            Intent intentMsg = new Intent(this, MessageActivity.class);
            intentMsg.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The whole chat Message is serialized to JSON under "message" for MessageActivity to
            // read back.
            intentMsg.putExtra("message", new Gson().toJson(notificationResponse.getMisc()));
            // Android hands back an earlier, untapped chat PendingIntent; UPDATE_CURRENT puts this
            // message in it.
            pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intentMsg,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (notificationResponse.getType().equalsIgnoreCase("ehealth_order")) {

            Intent intentMsg = new Intent(this, MainActivity.class);
            intentMsg.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The static flag is set when the alert is built, not when it is tapped, so it is
            // already true for any screen that reads it before the tap.
            App.eHealthSelected = true;
            pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intentMsg,
                    PendingIntent.FLAG_ONE_SHOT);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The channel id must match the one created above. With a chat misc, the sender becomes
        // the title and the message text the body, and the custom ringtone replaces the default
        // sound. On API 26+ the channel's own sound is what plays.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notificationResponse.getMisc() == null ? "evaly_hero_notification_ch_1" : "evaly_hero_chat_ch_1")
                .setSmallIcon(R.drawable.ic_status_icon)
                .setContentTitle(notificationResponse.getMisc() == null ? notificationResponse.getTitle() : notificationResponse.getMisc().getFromUser())
                .setContentText(notificationResponse.getMisc() == null ? notificationResponse.getBody() : notificationResponse.getMisc().getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationResponse.getMisc() == null ? notificationResponse.getBody() : notificationResponse.getMisc().getMessage()))
                .setAutoCancel(true)
                .setSound(notificationResponse.getMisc() == null ? defaultSoundUri : ringtone)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent);

        mNotificationManager.notify(10 /* ID of notification */, notificationBuilder.build());
    }


    /**
     * The acknowledgement goes to the server first and its outcome is ignored. Then, depending on
     * the type, a screen is started immediately and a high-priority full-screen alert is posted,
     * with a long vibration and a separate MediaPlayer playback of the same sound.
     */
    private void handleFoodRequest(NotificationResponse response) {

        acknowledge(response.getResourceId());

        final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String channelID = "PayWell-01";
        Uri ringtone = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.missile);

        // Casting the millisecond clock to int keeps only its low 32 bits, so the value can be
        // negative. It serves as the content intent's request code and the foreground id.
        int notificationId = (int) System.currentTimeMillis();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelID)
                .setSmallIcon(R.drawable.ic_status_icon)
                .setSound(ringtone)
                .setContentTitle(response.getTitle())
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setContentText(response.getBody())
                .setStyle(new NotificationCompat.InboxStyle())
                .setAutoCancel(true)
                .setCategory(Notification.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Intent fullScreenIntent = null;
        PendingIntent pendingIntent;

        if (response.getType().equalsIgnoreCase("food_request")) {

            // The screen is opened at once, in a fresh task, rather than waiting for the alert to
            // be tapped.
            Intent intentFood = new Intent(this, FoodRequestActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("invoice", response.getResourceId());

            startActivity(intentFood);

            fullScreenIntent = new Intent(this, FoodRequestActivity.class);
            fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fullScreenIntent.putExtra("invoice", response.getResourceId());
            // Request code 0 with UPDATE_CURRENT, so a later request rewrites the invoice extra of
            // this shared PendingIntent.
            PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(this, 0, fullScreenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            notificationBuilder.setFullScreenIntent(fullScreenPendingIntent, true);

        } else if (response.getType().equalsIgnoreCase("food_request_assign")) {

            Intent intentFood = new Intent(this, FoodActivity.class)
                    .putExtra("invoice", response.getResourceId())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intentFood);

            fullScreenIntent = new Intent(this, FoodActivity.class);
            fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fullScreenIntent.putExtra("invoice", response.getResourceId());
            PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(this, 0, fullScreenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            notificationBuilder.setFullScreenIntent(fullScreenPendingIntent, true);
        }

        // onMessageReceived calls this only for food_request and food_request_assign, so one of
        // the two branches above always sets fullScreenIntent. The per-call request code keeps
        // this content intent separate from earlier ones.
        pendingIntent = PendingIntent.getActivity(this, notificationId, fullScreenIntent,
                PendingIntent.FLAG_ONE_SHOT);
        notificationBuilder.setContentIntent(pendingIntent);

        // Since Android Oreo a notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelId = "PayWell-01";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "PayWell",
                    NotificationManager.IMPORTANCE_HIGH);

            if (ringtone != null) {
                final AudioAttributes attributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();


                channel.setSound(ringtone, attributes);
                // A vibration pattern alternates off and on durations, starting with a delay.
                // These 41 values of 1000 ms give 20 one-second pulses over about 41 seconds.
                channel.setVibrationPattern(new long[]{
                        1000, 1000, 1000, 1000, 1000,
                        1000, 1000, 1000, 1000, 1000,
                        1000, 1000, 1000, 1000, 1000,
                        1000, 1000, 1000, 1000, 1000,
                        1000, 1000, 1000, 1000, 1000,
                        1000, 1000, 1000, 1000, 1000,
                        1000, 1000, 1000, 1000, 1000,
                        1000, 1000, 1000, 1000, 1000, 1000
                });
                channel.enableVibration(true);
                channel.enableLights(true);
                if (mNotificationManager != null) {
                    mNotificationManager.createNotificationChannel(channel);
                }
            }
        } else {
            notificationBuilder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.missile));
            // Below API 26 the sound and vibration go on the builder instead of a channel. The
            // same 41 entries give the same 41-second pattern.
            notificationBuilder.setVibrate(new long[]{
                    1000, 1000, 1000, 1000, 1000, 1000,
                    1000, 1000, 1000, 1000, 1000, 1000,
                    1000, 1000, 1000, 1000, 1000, 1000,
                    1000, 1000, 1000, 1000, 1000, 1000,
                    1000, 1000, 1000, 1000, 1000, 1000,
                    1000, 1000, 1000, 1000, 1000, 1000,
                    1000, 1000, 1000, 1000, 1000});
        }

        if (mNotificationManager != null) {
            final Notification notification = notificationBuilder.build();
            // Posted under 55 so clearNotification can cancel it. startForeground then promotes
            // the service using the same Notification under notificationId.
            mNotificationManager.notify(55 /* ID of notification */, notification);
            startForeground(notificationId, notification);
        }
        MediaPlayer player = MediaPlayer.create(this, R.raw.missile);
        // The player releases itself when playback finishes, so no reference is kept.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();

    }


    /**
     * Skipped when there is no stored token. The request sends the hero alias and invoice number,
     * and all three callbacks are empty, so success, failure and auth errors are ignored.
     */
    private void acknowledge(String invoice) {

        if (CredentialManager.getToken().isEmpty())
            return;

        HashMap<String, Object> params = new HashMap<>();

        params.put("hero_alias", CredentialManager.getHeroInfo().getAlias());
        params.put("invoice_no", invoice);

        Logger.d(new Gson().toJson(params));

        HeroApiHelper.acknowledgement(CredentialManager.getToken(), params,
                new ResponseListenerAuth<JsonObject, String>() {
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


    /**
     * Shows a simple alert on the general channel under the fixed id 11, so a newer cancellation
     * replaces the older one.
     */
    private void makeNormalNotification(NotificationResponse response) {

        final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelId = "Evaly_NOTIFICATION";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "My Notifications",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Get important notifications from Evaly App");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{0, 500, 1000});
            channel.enableVibration(true);
            mNotificationManager.createNotificationChannel(channel);
        }

        PendingIntent pendingIntent = null;

        // For hero_promotion the resource id is treated as a URL to view, and no content intent is
        // set when it is null. Any other type opens FoodActivity with the invoice in a cleared
        // task.
        if (response.getType().equalsIgnoreCase("hero_promotion")) {
            if (response.getResourceId() != null) {
                Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getResourceId()));
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0 /* Request code */, openLink,
                        PendingIntent.FLAG_ONE_SHOT);
            }
        } else {
            Intent fullScreenIntent = new Intent(this, FoodActivity.class)
                    .putExtra("invoice", response.getResourceId())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, fullScreenIntent,
                    PendingIntent.FLAG_ONE_SHOT);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Evaly_NOTIFICATION")
                .setSmallIcon(R.drawable.ic_status_icon)
                .setSmallIcon(R.drawable.ic_evaly_hero_logo)
                .setContentTitle(response.getTitle())
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setSound(defaultSoundUri)
                .setContentText(response.getBody())
                .setStyle(new NotificationCompat.InboxStyle())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        mNotificationManager.notify(11 /* ID of notification */, notificationBuilder.build());

    }


    private void createImageNotification(NotificationResponse note) {

        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(this);

        // Creates the same general channel as makeNormalNotification, with identical settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelId = "Evaly_NOTIFICATION";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "My Notifications",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Get important notifications from Evaly App");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{0, 500, 1000});
            channel.enableVibration(true);
            mNotificationManager.createNotificationChannel(channel);
        }

        Intent fullScreenIntent = new Intent(this, FoodActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, fullScreenIntent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Evaly_NOTIFICATION")
                .setSmallIcon(R.drawable.ic_status_icon)
                .setSmallIcon(R.drawable.ic_evaly_hero_logo)
                .setContentTitle(note.getTitle())
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setSound(defaultSoundUri)
                .setContentText(note.getBody())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(note.getBody()))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // The download blocks the calling thread. On success, the picture style replaces the
        // big-text style, and bigLargeIcon(null) hides the thumbnail when the alert is expanded.
        // On failure the bitmap is null.
        if (note.getImageUrl() != null) {
            final Bitmap bitImage = getBitmapFromUrl(note.getImageUrl());
            notificationBuilder.setStyle(
                    new NotificationCompat.BigPictureStyle()
                            .bigPicture(bitImage)
                            .bigLargeIcon(null)).setLargeIcon(bitImage);
        }
        // A random id lets several promotions stay visible together.
        mNotificationManager.notify(getRandomId(), notificationBuilder.build());

    }


    private int getRandomId() {
        // nextInt(61) yields 0 to 60, so ids fall between 20 and 80 inclusive, and two promotions
        // can collide.
        return new Random().nextInt(61) + 20;
    }


    /**
     * Performs a blocking HTTP GET and decodes the body. decodeStream gives null for undecodable
     * data, and any exception also gives null.
     */
    public Bitmap getBitmapFromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before the finally block disconnects the
            // connection.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Relies on onCreate having created the disposable; clearing it disposes any repository
        // work still running.
        compositeDisposable.clear();
    }

}
