/*
 * Connects the login bottom sheet layout to its views. The layout has no variables or expressions.
 * A static table gives nine view ids the slots 1 to 9 of a ten-slot array. mapBindings fills that
 * array from the view tree, and the private constructor passes each slot to the superclass by
 * position. A single long of dirty flags, guarded by the instance lock, records whether a rebind
 * is pending.
 */
package bd.com.evaly.hero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public class BottomsheetLoginBindingImpl extends BottomsheetLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the private constructor reads; slot 0 is not
        // listed because it holds the root container.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.phone_number, 3);
        sViewsWithIds.put(R.id.relativeLayout3, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.show_pass, 6);
        sViewsWithIds.put(R.id.forgot, 7);
        sViewsWithIds.put(R.id.sign_up, 8);
        sViewsWithIds.put(R.id.sign_in, 9);
    }

    public BottomsheetLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 10 is one slot for the root plus the nine ids above, so adding an id needs
        // both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 7
        // (forgot) and the second is slot 0, the root. The 0 declares no observable local fields,
        // so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the tag that inflation left on the root container before setRootTag stores this
        // binding on root.
        this.linearLayout3.setTag(null);
        setRootTag(root);
        // The flag field starts with every bit set; this narrows it to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so both the initial all-ones value and 0x1 report
            // true until executeBindings runs.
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
            // Resetting the flags is the only work done, so after this call hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
