/*
 * Loads the image at a URL into the view with Glide, with no placeholder.
 */
package bd.com.evaly.hero.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BindingUtils {

    public static void setImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
