/*
 * Base RecyclerView holder whose subclasses fill their item view for an adapter position in
 * onBind.
 */
package bd.com.evaly.hero.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position);
}
