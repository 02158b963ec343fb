/*
 * Wraps the epoxy_no_item_model layout, exposing an image and a text view under a ConstraintLayout
 * root. inflate creates the tree detached, adds it to the parent only when asked, and hands the
 * root to bind. bind checks the image first and then the text, and throws a NullPointerException
 * naming the first missing ID instead of returning a partial holder.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.hero.R;

public final class EpoxyNoItemModelBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot; its ConstraintLayout type depends on the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    private EpoxyNoItemModelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull TextView text
    ) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpoxyNoItemModelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller owns placement of the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpoxyNoItemModelBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the inflated view as the return value. A true
        // attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.epoxy_no_item_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpoxyNoItemModelBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is the only failure path: breaking out leaves id set to the view that
        // was not found.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, otherwise the cast throws.
            return new EpoxyNoItemModelBinding((ConstraintLayout) rootView, image, text);
        }
        // Converts the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
