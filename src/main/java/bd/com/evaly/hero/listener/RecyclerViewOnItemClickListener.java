/*
 * Generic click callback that receives the clicked item of type T.
 */
package bd.com.evaly.hero.listener;

public interface RecyclerViewOnItemClickListener<T> {
    void onRecyclerViewItemClicked(T item);
}
