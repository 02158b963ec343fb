/*
 * Shows an empty-state box: on bind, Glide loads the image value into the layout's image view and
 * the text goes into its text view, using R.layout.empty_item_delivery.
 */
package bd.com.evaly.hero.ui.models;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.evaly.hero.R;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;

public class NoItemBoxModel extends EpoxyModel<ConstraintLayout> {

    /**
     * These fields are package-private so the subclass setters can write them. Glide loads image
     * as a resource id, and text may be null.
     */
    int image;

    String text;

    @Override
    public void bind(final ConstraintLayout view) {
        super.bind(view);

        TextView tvText = view.findViewById(R.id.text);
        ImageView imageView = view.findViewById(R.id.image);

        Glide.with(view)
                .load(image)
                .into(imageView);

        tvText.setText(text);

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.empty_item_delivery;
    }

}
