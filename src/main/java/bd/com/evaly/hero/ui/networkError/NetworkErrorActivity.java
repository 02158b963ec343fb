/*
 * Shows a full-screen network error page with a retry button. Retry checks connectivity again:
 * with a network it finishes with RESULT_OK and an empty Intent for whatever activity launched it,
 * and without one it shows a toast. Back starts MainActivity instead of closing the page.
 */
package bd.com.evaly.hero.ui.networkError;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.ui.main.MainActivity;
import bd.com.evaly.hero.util.Utils;

public class NetworkErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);

        Button retry = findViewById(R.id.button);

        retry.setOnClickListener(view -> {
            if (Utils.isNetworkAvailable(NetworkErrorActivity.this)) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else
                Toast.makeText(NetworkErrorActivity.this, "Turn on mobile data or Wi-Fi", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back alone never finishes this activity.
        startActivity(new Intent(this, MainActivity.class));
    }
}
