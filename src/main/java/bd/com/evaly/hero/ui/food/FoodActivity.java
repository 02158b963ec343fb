/*
 * Hosts the food-delivery rider screens in a navigation graph with a bottom bar, and runs the
 * start-up checks in onCreate. In order, onCreate attempts an auto-login from a content provider,
 * fetches Firebase Remote Config for maintenance and update gates, subscribes to push topics,
 * wires navigation, starts location updates and may open a rating sheet. Location callbacks store
 * the latest coordinates through CredentialManager. EventBus registration is added in onResume and
 * removed in onStop, so "reload" messages only arrive while the activity is visible.
 * Overlay-permission prompting is tied to onResume and onActivityResult through a shared request
 * code.
 */
package bd.com.evaly.hero.ui.food;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.data.room.userInfo.UserInfoEntity;
import bd.com.evaly.hero.databinding.ActivityFoodBinding;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.manager.LocaleHelper;
import bd.com.evaly.hero.ui.auth.LoginWithEvaly;
import bd.com.evaly.hero.ui.base.OldBaseActivity;
import bd.com.evaly.hero.ui.food.home.MapsViewModel;
import bd.com.evaly.hero.ui.main.MainActivity;
import bd.com.evaly.hero.ui.networkError.UnderMaintenanceActivity;
import bd.com.evaly.hero.ui.review.UserRatingBottomSheet;
import bd.com.evaly.hero.util.Utils;
import bd.com.evaly.hero.util.preference.MyPreference;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.orhanobut.logger.Logger;
import com.shashank.sony.fancytoastlib.FancyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodActivity extends OldBaseActivity {

    private NavController navController;
    /**
     * Request code passed to startActivityForResult in requestPermission and matched in
     * onActivityResult to find the overlay-settings return.
     */
    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 2323;
    private ActivityFoodBinding binding;
    private MapsViewModel mapsViewModel;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private String type;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Held so onDestroy can remove the same callback instance; it stays null when no location
     * permission was granted.
     */
    private LocationCallback locationCallback;

    /**
     * EventBus delivers String events here on the main thread; only the case-insensitive "reload"
     * message acts, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (msg.equalsIgnoreCase("reload")) {
            // Sets the shared view model flag so observers of isFragmentResumed react as they
            // would on a resume.
            mapsViewModel.isFragmentResumed.setValue(true);
            getOngoingFoodOrder();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the NavController lookup and before any later step touches
        // binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_container);

        // Runs before the rest of setup; if stored credentials are found it launches the login
        // screen and finishes this activity.
        checkForAutoLogin();
        setupRemoteConfig();

        // Scoped to this activity, so fragments that request MapsViewModel from the activity share
        // this instance and its isFragmentResumed flag.
        mapsViewModel = new ViewModelProvider(this).get(MapsViewModel.class);
        type = getIntent().getStringExtra("type");

        subscribeFirebaseTopic();

        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);

        setClickListener();
        requestLocationUpdate();
        openUserReviewBottomSheet();
    }

    private void openUserReviewBottomSheet() {

        // Both extras must be present; "show_rating" only acts as a switch, while "invoice_no" is
        // passed to the sheet under the key "invoice".
        if (getIntent().hasExtra("invoice_no") && getIntent().hasExtra("show_rating")) {

            UserRatingBottomSheet userRatingBottomSheet = new UserRatingBottomSheet();

            Bundle bundle = new Bundle();
            bundle.putString("invoice", getIntent().getStringExtra("invoice_no"));
            userRatingBottomSheet.setArguments(bundle);

            userRatingBottomSheet.show(getSupportFragmentManager(), "user ratings");
        }


    }

    private void setClickListener() {

        // The express button opens MainActivity on top of this activity without finishing it.
        binding.express.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
        });

        // Both becomeRiderFragment and pendingFragment hide the bottom bar and express button;
        // every other destination shows them again.
        navController.addOnDestinationChangedListener((navController, destination, bundle) -> {
            if (destination.getId() == R.id.becomeRiderFragment)
                hideNavigationBar();
            else if (destination.getId() == R.id.pendingFragment)
                hideNavigationBar();
            else showNavigationBar();
        });
    }


    private void subscribeFirebaseTopic() {
        // Per-user topics need a logged-in user, so an empty token skips them, while the broadcast
        // topic is always subscribed.
        if (!CredentialManager.getToken().equals("")) {

            // Strips every character outside A–Z, a–z and 0–9, so a username "ab-12" gives the
            // topics "prod_hero_ab12" and "prod_ab12".
            String topic = CredentialManager.getUserName().replaceAll("[^A-Za-z0-9]", "");
            FirebaseMessaging.getInstance().subscribeToTopic("prod_hero_" + topic)
                    .addOnCompleteListener(task -> Logger.d(task.isSuccessful() + " prod_hero_" + topic));

            FirebaseMessaging.getInstance().subscribeToTopic("prod_" + topic)
                    .addOnCompleteListener(task -> Logger.d(task.isSuccessful() + " prod_" + topic));
        }

        FirebaseMessaging.getInstance().subscribeToTopic("prod_hero_all")
                .addOnCompleteListener(task -> Logger.d(task.isSuccessful() + " prod_hero_all"));
    }

    private void showNavigationBar() {
        binding.bottomNavigation.setVisibility(View.VISIBLE);
        binding.express.setVisibility(View.VISIBLE);
    }

    private void hideNavigationBar() {
        binding.bottomNavigation.setVisibility(View.GONE);
        binding.express.setVisibility(View.GONE);
    }

    private void getOngoingFoodOrder() {
    }

    @Override
    public void onBackPressed() {
        // Back is blocked only when hero info exists and its confirmation status equals "pending"
        // ignoring case. A null info, a null or empty status, or any other status lets the normal
        // back handling run.
        if (CredentialManager.getHeroInfo() == null || CredentialManager.getHeroInfo().getConfirmationStatus() == null ||
                CredentialManager.getHeroInfo().getConfirmationStatus().isEmpty() ||
                !CredentialManager.getHeroInfo().getConfirmationStatus().equalsIgnoreCase("pending"))
            super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through LocaleHelper with the language code "en" before the
        // activity attaches it, so resources load through the returned context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    // Reads stored credentials from the token content provider and hands them to the login screen
    private void checkForAutoLogin() {

        // Only runs when no token is stored. Both the read and the write permission of the
        // provider must be granted; if either is missing, the method returns and no query is made.
        if (CredentialManager.getToken().equals("")) {
            if (ContextCompat.checkSelfPermission(this, "bd.com.evaly.evalyshop.manager.TokenContentProvider._READ_PERMISSION") !=
                    PackageManager.PERMISSION_GRANTED) {

                return;
            }

            if (ContextCompat.checkSelfPermission(this, "bd.com.evaly.evalyshop.manager.TokenContentProvider._WRITE_PERMISSION") !=
                    PackageManager.PERMISSION_GRANTED) {

                return;
            }

            String token = "";
            String refreshToken = "";
            String username = "";
            String name = "";
            String image = "";
            String password = "";
            UserInfoEntity userInfo = new UserInfoEntity();

            Cursor c = getContentResolver().query(Uri.parse("content://bd.com.evaly.hero"), null, null, null, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    // Each row overwrites the same fields, so with several rows the values of the
                    // last row are the ones sent to the login screen.
                    do {

                        token = c.getString(c.getColumnIndex("token"));
                        refreshToken = c.getString(c.getColumnIndex("refreshToken"));
                        username = c.getString(c.getColumnIndex("username"));
                        name = c.getString(c.getColumnIndex("name"));
                        image = c.getString(c.getColumnIndex("image"));
                        password = c.getString(c.getColumnIndex("password"));

                        userInfo.setToken(token);
                        userInfo.setRefreshToken(refreshToken);
                        userInfo.setUsername(username);
                        userInfo.setImage(image);
                        userInfo.setName(name);
                        userInfo.setPassword(password);

                    } while (c.moveToNext());

                    c.close();

                    // The login screen is started only when the cursor had at least one row; an
                    // empty cursor is just closed and start-up carries on here.
                    Intent intent = new Intent(this, LoginWithEvaly.class);
                    intent.putExtra("model", userInfo);
                    startActivity(intent);
                    finish();
                } else
                    c.close();
            }
        }
    }

    private void setupRemoteConfig() {

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(800)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        checkRemoteConfig();
    }

    private void checkRemoteConfig() {

        // The listener is bound to this activity, so it is removed when the activity stops. A
        // failed fetch leaves every gate below unchecked.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {

                boolean FORCE_UPDATE = mFirebaseRemoteConfig.getBoolean("force_update");
                boolean LOGOUT_ON_FORCE_UPDATE = mFirebaseRemoteConfig.getBoolean("logout_on_force_update");
                boolean UNDER_MAINTENANCE = mFirebaseRemoteConfig.getBoolean("under_maintenance");
                String UNDER_MAINTENANCE_MESSAGE = mFirebaseRemoteConfig.getString("under_maintenance_message");
                String CANCELLATION_REASONS = mFirebaseRemoteConfig.getString("cancellation_reason");

                // The comma-separated remote string becomes the global cancellation reason array,
                // for example "late,closed" gives two entries.
                App.cancellationReason = CANCELLATION_REASONS.split(",");
                int LATEST_VERSION = (int) mFirebaseRemoteConfig.getLong("latest_version");

                int CURRENT_VERSION = 259;
                // Maintenance wins over updates. Otherwise, with latest_version 260 against 259,
                // force_update true gives a non-cancelable dialog (after clearing preferences if
                // logout_on_force_update), while force_update false gives a dismissible one.
                if (UNDER_MAINTENANCE) {
                    Intent myIntent = new Intent(this, UnderMaintenanceActivity.class);
                    myIntent.putExtra("text", UNDER_MAINTENANCE_MESSAGE);
                    startActivity(myIntent);
                } else if (CURRENT_VERSION < LATEST_VERSION && FORCE_UPDATE) {

                    if (LOGOUT_ON_FORCE_UPDATE) MyPreference.with(this).clearAll();
                    update(false);
                } else if (CURRENT_VERSION < LATEST_VERSION) {
                    update(true);
                }

            }
        });
    }

    @Override
    public void onGpsStateChanged(boolean isGpsEnabled) {
        super.onGpsStateChanged(isGpsEnabled);
    }

    private void update(boolean optional) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("New update available!");
        alertDialog.setMessage("Please update your app");
        // The optional flag controls both whether back or outside taps dismiss the dialog and
        // whether a "No" button is added.
        alertDialog.setCancelable(optional);
        alertDialog.setPositiveButton("UPDATE", (d, which) -> {
            d.dismiss();
            // finish current activity
            this.finish();
            final String appPackageName = getPackageName();
            try {
                // Tries the store app's market URI first and falls back to the web store page when
                // no activity can handle it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        if (optional) {
            alertDialog.setNegativeButton("No", (d, p) -> d.dismiss());
        }

        AlertDialog alert = alertDialog.create();

        // The dialog is built from an async Remote Config callback, so showing is skipped once the
        // activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            alert.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapsViewModel.isFragmentResumed.setValue(true);

        // The guard avoids registering twice, since onResume can run again without a matching
        // onStop, for example after a dialog or partial cover.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Called on every resume, so the overlay dialog reappears each time the app returns
            // while the permission is still missing.
            checkOverlayPermission();
        }
    }

    private void checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!Settings.canDrawOverlays(this)) {
                // Passes false for the dialog's fourth argument; choosing the positive button
                // opens the overlay settings screen, and the negative button does nothing.
                Utils.showDialog(this, getString(R.string.overlay_permission_title), getString(R.string.overlay_permission),
                        false, new Utils.DialogListener() {
                            @Override
                            public void onPositiveButtonClick(DialogInterface dialogInterface) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    requestPermission();
                                }
                            }

                            @Override
                            public void onNegativeButtonClick(DialogInterface dialogInterface) {

                            }
                        });
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so "reload" events are not delivered while the
        // activity is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes updates only if a callback was created, which happens only when a location
        // permission was held during onCreate.
        if (locationCallback != null)
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Opens the system overlay-permission page for this app's package, and the result
            // comes back to onActivityResult under the shared request code.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The grant is read again from Settings instead of from resultCode, because the
                // settings screen's result does not reflect whether the user allowed overlays.
                if (!Settings.canDrawOverlays(this)) {
                    FancyToast.makeText(this, getString(R.string.app_will_not_able_to_show_popup_window_for_orders), FancyToast.LENGTH_LONG,
                            FancyToast.WARNING, false).show();
                } else {
                    FancyToast.makeText(this, getString(R.string.window_popup_for_orders_is_enable), FancyToast.LENGTH_LONG,
                            FancyToast.SUCCESS, false).show();
                }
            }
        }
    }

    private void requestLocationUpdate() {
        fusedLocationProviderClient = new FusedLocationProviderClient(this);

        // Either fine or coarse permission is enough; only when both are denied does the method
        // return without requesting updates.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Uses a default LocationRequest. The callback is stored in the field within the same
        // expression so onDestroy can remove it later, and it runs on the looper of the calling
        // thread, the main thread when called from onCreate.
        fusedLocationProviderClient.requestLocationUpdates(LocationRequest.create(), locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the most recent fix in each batch is kept, and it is saved as latitude and
                // longitude strings through CredentialManager.
                Location location = locationResult.getLastLocation();
                if (location != null) {
                    CredentialManager.saveLatitude(String.valueOf(location.getLatitude()));
                    CredentialManager.saveLongitude(String.valueOf(location.getLongitude()));
                }
            }
        }, Looper.myLooper());
    }
}
