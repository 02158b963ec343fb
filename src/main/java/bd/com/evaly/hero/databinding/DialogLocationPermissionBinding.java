/*
 * Gives typed access to the dialog_location_permission layout: a divider, a location image and
 * three text views for title, description and the allow action. inflate creates the tree detached,
 * adds it to the parent only on request, and then delegates to bind. bind resolves each ID in a
 * fixed order, stops at the first one it cannot find, and throws with that resource's name. The
 * resulting object holds final references, so it stays tied to one inflated tree for its whole
 * life.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.hero.R;

public final class DialogLocationPermissionBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as a plain View, so any widget carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View divider2;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final TextView txtAllow;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtTitle;

    private DialogLocationPermissionBinding(
            @NonNull RelativeLayout rootView,
            @NonNull View divider2,
            @NonNull ImageView imgLocation,
            @NonNull TextView txtAllow,
            @NonNull TextView txtDescription,
            @NonNull TextView txtTitle
    ) {
        this.rootView = rootView;
        this.divider2 = divider2;
        this.imgLocation = imgLocation;
        this.txtAllow = txtAllow;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment; the caller decides where
        // getRoot() ends up.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent, when given, is used only to build layout params during inflation. Adding the
        // root to the parent is left to the explicit addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, so only the first gap is reported. For example, if both
        // imgLocation and txtTitle were absent, id would hold R.id.imgLocation at the break and
        // txtTitle would never be checked.
        missingId: {
            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.imgLocation;
            ImageView imgLocation = rootView.findViewById(id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.txtAllow;
            TextView txtAllow = rootView.findViewById(id);
            if (txtAllow == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = rootView.findViewById(id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed; the five child views are
            // already known to be non-null at this point.
            return new DialogLocationPermissionBinding((RelativeLayout) rootView, divider2,
                    imgLocation, txtAllow, txtDescription, txtTitle);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. It is
        // reached only after a lookup has failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
