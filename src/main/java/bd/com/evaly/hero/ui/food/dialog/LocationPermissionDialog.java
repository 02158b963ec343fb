/*
 * Shows a dialog built from the dialog_location_permission layout whose Allow button reports true
 * through a static listener and then closes the dialog. The listener is shared by every instance
 * and must be assigned before the tap; if it is null the dialog only closes.
 */
package bd.com.evaly.hero.ui.food.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import bd.com.evaly.hero.R;

public class LocationPermissionDialog extends DialogFragment {

    public static OnAllowListener onAllowListener;

    public LocationPermissionDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_location_permission, container, false);

        view.findViewById(R.id.txtAllow).setOnClickListener(v -> {
            if (onAllowListener != null)
                onAllowListener.onAllow(true);
            dismiss();
        });
        // Back presses and outside taps cannot close it, so Allow is the way out.
        setCancelable(false);
        return view;
    }

    public interface OnAllowListener {
        public void onAllow(boolean allowed);
    }

}
