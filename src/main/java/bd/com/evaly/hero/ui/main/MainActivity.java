/*
 * Injects dependencies and sets the data-bound layout, then checks connectivity once per creation.
 * recreate() runs onCreate again, so the check repeats after the error screen returns.
 */
package bd.com.evaly.hero.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.ui.networkError.NetworkErrorActivity;
import bd.com.evaly.hero.util.Utils;

import dagger.android.AndroidInjection;

/**
 * Hosts the parcel and e-health screens of main_navigation. Without a network it first shows
 * NetworkErrorActivity, and reloads once that screen reports the connection back.
 */
public class MainActivity extends AppCompatActivity {

    private static final int REQUEST_NETWORK = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dagger Android injection runs before super.onCreate, so injected fields are ready before
        // any fragment is restored.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main);

        if (!Utils.isNetworkAvailable(this))
            startActivityForResult(new Intent(this, NetworkErrorActivity.class), REQUEST_NETWORK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request recreates the activity. Any other result leaves the
        // current screen as it is.
        if (requestCode == REQUEST_NETWORK && resultCode == RESULT_OK)
            recreate();
    }
}
