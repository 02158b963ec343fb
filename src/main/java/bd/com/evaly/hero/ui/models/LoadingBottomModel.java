package bd.com.evaly.hero.ui.models;

import android.view.View;

import androidx.annotation.NonNull;

import bd.com.evaly.hero.R;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Progress row shown at the end of a list while a later page loads.
 */
@EpoxyModelClass(layout = R.layout.progressbar_layout)
public abstract class LoadingBottomModel extends EpoxyModelWithHolder<LoadingBottomModel.Holder> {

    public static class Holder extends EpoxyHolder {

        @Override
        protected void bindView(@NonNull View itemView) {
        }
    }
}
