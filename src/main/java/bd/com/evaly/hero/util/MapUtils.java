/*
 * Fits a Google Map's camera around a list of positions, moving it at once or animating it.
 */
package bd.com.evaly.hero.util;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public class MapUtils {

    /**
     * Moves the camera so that every given position shows, with a 60dp margin.
     */
    public static void mapBound(List<LatLng> positions, Context context, GoogleMap googleMap, boolean animate) {
        // With no map or no positions the camera stays where it is; LatLngBounds.Builder.build
        // throws when nothing was included.
        if (googleMap == null || positions == null || positions.isEmpty())
            return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng position : positions)
            builder.include(position);
        // The 60dp margin is converted to pixels, for example 180 at density 3. This form of
        // newLatLngBounds needs the map to have been laid out already.
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), RecyclerViewItemDecorator.dpToPx(context, 60));
        if (animate)
            googleMap.animateCamera(update);
        else
            googleMap.moveCamera(update);
    }
}
