package bd.com.evaly.hero.ui.models;

import android.view.View;

import androidx.annotation.NonNull;

import bd.com.evaly.hero.R;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Progress row shown in the middle of an empty list while its first page loads.
 */
@EpoxyModelClass(layout = R.layout.progressbar_layout_middle)
public abstract class LoadingMiddleModel extends EpoxyModelWithHolder<LoadingMiddleModel.Holder> {

    @EpoxyAttribute
    String title;

    public static class Holder extends EpoxyHolder {

        @Override
        protected void bindView(@NonNull View itemView) {
        }
    }
}
