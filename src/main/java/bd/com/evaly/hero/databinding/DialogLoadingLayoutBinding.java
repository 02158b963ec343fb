/*
 * Wraps the dialog_loading_layout layout so callers get a typed handle on its progress bar.
 * inflate builds the view tree without attaching it, adds it to the parent only when asked, and
 * then passes the root to bind. bind looks the progress bar up by ID and stores it with the root
 * in an immutable holder, or throws a NullPointerException that names the missing resource instead
 * of returning a half-filled object.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.hero.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {

    /**
     * Private; callers reach it through getRoot, whose RelativeLayout return type depends on the
     * cast that bind applies to the supplied view.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ProgressBar progressBar;

    private DialogLoadingLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must attach it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps the return value as
        // the inflated root itself. A true attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the single failure exit: a failed lookup breaks out while id still
        // holds the resource that was not found, and the message below reports that ID.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new DialogLoadingLayoutBinding((RelativeLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
