package bd.com.evaly.hero.ui.networkError;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.manager.LocaleHelper;

/**
 * Shown while remote config says the service is under maintenance, with its "text" message.
 */
public class UnderMaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_under_maintenance);

        String text = getIntent().getStringExtra("text");
        if (!TextUtils.isEmpty(text))
            ((TextView) findViewById(R.id.text)).setText(text);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    /**
     * Back closes the app instead of returning to the screen underneath.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
