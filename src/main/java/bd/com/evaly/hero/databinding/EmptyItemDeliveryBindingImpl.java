/*
 * Concrete binding for the empty delivery item layout. The static table places ten view IDs in
 * slots 1 to 10 of the array that mapBindings fills, and the private constructor casts each slot
 * into the parent class's typed fields, with the ConstraintLayout root in slot 0. No variables
 * exist and executeBindings updates no views, so the dirty flag only records whether a rebind is
 * still pending after construction or invalidateAll.
 */
package bd.com.evaly.hero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public class EmptyItemDeliveryBindingImpl extends EmptyItemDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Slot 0 is the root, so the ten IDs take slots 1 to 10, and the array size passed to
        // mapBindings is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.invoice, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.ic_store, 6);
        sViewsWithIds.put(R.id.shopName, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.ic_user, 9);
        sViewsWithIds.put(R.id.customerAddress, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reads as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public EmptyItemDeliveryBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // The array has to be built before the private constructor runs, because that constructor
        // reads and casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EmptyItemDeliveryBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Argument order follows the parent constructor, not slot order. For example,
        // customerAddress is slot 10 and date is slot 4; each cast must match its table entry or
        // the wrong view, or a ClassCastException, results.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which executeBindings later clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that a flag write from invalidateAll cannot interleave with the reset in
        // executeBindings.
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
        // Returns true for any variable ID without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so after the first rebind hasPendingBindings is false and the
        // views remain exactly as inflated.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
