/*
 * Supplies the concrete rating-sheet binding that the abstract parent's inflate and bind methods
 * hand back. Its constructor collects the root LinearLayout and six ID-tagged children in one
 * mapBindings pass, then passes the children to the parent constructor. It keeps a dirty-flag word
 * that the base class's rebind cycle checks through hasPendingBindings and clears in
 * executeBindings. No observable fields are tracked, so executeBindings only resets the flags.
 */
package bd.com.evaly.hero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public class BottomSheetUserRatingBindingImpl extends BottomSheetUserRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's resource ID to the array slot mapBindings fills. Slot 0 holds the
        // root, so seven slots in all, matching the count passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.ratingBarBehavior, 4);
        sViewsWithIds.put(R.id.comment, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetUserRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetUserRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map back to views as 2 close, 5 comment, 3 ratingBar, 4 ratingBarBehavior, 6
        // submit and 1 title; zero local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the base class can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reads and writes of mDirtyFlags all take this object's lock.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; this initializer runs before the constructor body, whose
     * invalidateAll call then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
