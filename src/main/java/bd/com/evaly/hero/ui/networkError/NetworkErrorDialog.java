/*
 * Gives the network error page as a full-screen dialog using the same layout. Constructing it is
 * enough, since the constructor sets the status bar to white and calls show itself. Retry
 * dismisses the dialog and calls listener.onRetry only when a network is available, and otherwise
 * shows a toast. Cancelling, for example with back, calls listener.onBackPress.
 */
package bd.com.evaly.hero.ui.networkError;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.listener.NetworkErrorDialogListener;
import bd.com.evaly.hero.util.Utils;

public class NetworkErrorDialog extends Dialog {

    private NetworkErrorDialogListener listener;

    public NetworkErrorDialog(@NonNull Context context, NetworkErrorDialogListener listener) {
        super(context, android.R.style.Theme_Material_Light_NoActionBar);

        setContentView(R.layout.activity_network_error);
        this.listener = listener;

        if (getWindow() != null)
            getWindow().setStatusBarColor(context.getResources().getColor(R.color.white));

        Button retry = findViewById(R.id.button);

        retry.setOnClickListener(view -> {
            if (Utils.isNetworkAvailable(context)) {
                // Dismissing is not cancelling, so the onBackPress listener below does not fire on
                // this path.
                dismiss();
                listener.onRetry();
            } else
                Toast.makeText(context, "Please turn on mobile data or Wi-Fi", Toast.LENGTH_SHORT).show();
        });

        setOnCancelListener(dialogInterface -> {
            listener.onBackPress();
        });

        show();
    }
}
