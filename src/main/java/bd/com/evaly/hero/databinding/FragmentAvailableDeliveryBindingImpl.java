/*
 * Concrete binding for the available-delivery fragment. mapBindings fills a two-slot array: the
 * FrameLayout root goes in slot 0 and the RecyclerView, found through the static ID table, in slot
 * 1. The constructor casts both slots. With no variables and an empty executeBindings, the dirty
 * flag only records whether the single rebind requested at construction has run.
 */
package bd.com.evaly.hero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;

public class FragmentAvailableDeliveryBindingImpl extends FragmentAvailableDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so null is passed for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rvDeliveries takes slot 1 because slot 0 belongs to the root, which is why the array
        // size passed to mapBindings is 2.
        sViewsWithIds.put(R.id.rvDeliveries, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAvailableDeliveryBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAvailableDeliveryBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // bindings[1] must be the view registered for R.id.rvDeliveries in the static table, or
        // the cast fails.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind that will clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable ID is reported as handled, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only effect, so hasPendingBindings becomes false and the views
        // are never updated.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
