/*
 * Binds an empty-state row: each time it is bound, its image resource is loaded with Glide into
 * the image view and its text is set on the text view of the default layout.
 */
package bd.com.evaly.hero.ui.models;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.evaly.hero.R;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;

public class NoItemModel extends EpoxyModel<ConstraintLayout> {

    /**
     * Resource id that Glide loads into the row's image view.
     */
    int image;

    String text;

    @Override
    public void bind(ConstraintLayout layout) {
        super.bind(layout);

        TextView textView = layout.findViewById(R.id.text);
        ImageView imageView = layout.findViewById(R.id.image);

        Glide.with(layout).load(image).into(imageView);
        textView.setText(text);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_no_item_model;
    }
}
