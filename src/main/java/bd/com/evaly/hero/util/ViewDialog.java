/*
 * Shows and hides one loading dialog tied to an activity. showDialog builds the dialog on first
 * use and reuses it on later calls. hideDialog dismisses it only while isShowing reports it
 * visible.
 */
package bd.com.evaly.hero.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import bd.com.evaly.hero.databinding.DialogLoadingLayoutBinding;

/**
 * A modal loading spinner over the activity.
 */
public class ViewDialog {

    private final Activity activity;
    private Dialog dialog;

    public ViewDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        // Does nothing for a null or finishing activity, so no window is added for a screen that
        // is going away.
        if (activity == null || activity.isFinishing())
            return;
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside taps cannot close it; since the field is private, only
            // hideDialog does.
            dialog.setCancelable(false);
            dialog.setContentView(DialogLoadingLayoutBinding.inflate(activity.getLayoutInflater()).getRoot());
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public void hideDialog() {
        if (isShowing())
            dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
