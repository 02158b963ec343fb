/*
 * Wraps the base context with LocaleHelper set to "en". While resumed, it registers a receiver for
 * location provider changes and installs itself as ConnectivityReceiver's static listener. GPS
 * callbacks then show or dismiss one dialog that is created lazily.
 */
package bd.com.evaly.hero.ui.base;

import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.hero.manager.LocaleHelper;
import bd.com.evaly.hero.util.Utils;
import bd.com.evaly.hero.util.receiver.ConnectivityReceiver;

/**
 * While resumed, listens for location provider changes and shows the GPS dialog while GPS is off.
 */
public class OldBaseActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    private final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    private AlertDialog gpsDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The static listener is set before registering, so the first broadcast already has a
        // target.
        ConnectivityReceiver.connectivityReceiverListener = this;
        registerReceiver(connectivityReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(connectivityReceiver);
        // Clears the static listener only if it is still this activity, leaving one set by another
        // activity in place.
        if (ConnectivityReceiver.connectivityReceiverListener == this)
            ConnectivityReceiver.connectivityReceiverListener = null;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

    @Override
    public void onGpsStateChanged(boolean isGpsOn) {
        // One dialog per activity is created on the first callback and reused after that.
        if (gpsDialog == null)
            gpsDialog = Utils.gpsDialog(this);

        // The dialog is not shown while the activity is finishing, and dismissing an unshown
        // dialog is harmless.
        if (isGpsOn)
            gpsDialog.dismiss();
        else if (!isFinishing())
            gpsDialog.show();
    }
}
