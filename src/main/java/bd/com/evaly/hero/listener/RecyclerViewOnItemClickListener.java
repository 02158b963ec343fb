package bd.com.evaly.hero.listener;

/**
 * A click callback that receives the clicked item, typed as T.
 */
public interface RecyclerViewOnItemClickListener<T> {
    void onRecyclerViewItemClicked(T t);
}
