/*
 * Concrete binding for the food request layout that wires in the included ongoing bottom sheet as
 * a child binding. The constructor maps the tree into eleven slots, casts each slot to the field
 * the parent expects, registers the child and marks everything dirty. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the bottom sheet binding, so the
 * two refresh together. This binding's own flags are only tracked and cleared.
 */
package bd.com.evaly.hero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bd.com.evaly.hero.BR;
import bd.com.evaly.hero.R;

public class ActivityFoodRequestBindingImpl extends ActivityFoodRequestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven entries, one per binding slot. setIncludes on slot 1 says that the view
        // in slot 1 (llOngoingOrder) contains an include of fragment_ongoing_bottom_sheet, and
        // that include's binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_ongoing_bottom_sheet"},
            new int[] {2},
            new int[] {R.layout.fragment_ongoing_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id start at slot 3, because slot 0 is the root, slot 1 is the include
        // container and slot 2 is the included binding.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.llAddresses, 4);
        sViewsWithIds.put(R.id.llRestaurantLocation, 5);
        sViewsWithIds.put(R.id.tvRestaurantAddress, 6);
        sViewsWithIds.put(R.id.tvDeliveryAddress, 7);
        sViewsWithIds.put(R.id.llDeclineRequest, 8);
        sViewsWithIds.put(R.id.llAcceptRequest, 9);
        sViewsWithIds.put(R.id.blackView, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFoodRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFoodRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, blackView
        // comes first but is read from slot 10. The 1 is the local field count, and onFieldChange
        // treats field 0 as the bottom sheet.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (com.skyfishjy.library.RippleBackground) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (bd.com.evaly.hero.databinding.FragmentOngoingBottomSheetBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.llOngoingOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the bottom sheet binding, so rebind requests from
        // the child go through this one.
        setContainedBinding(this.ongoingBottomSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while 0x1 is set by changes reported from the
                // bottom sheet. The child is invalidated too, so a full rebind also refreshes the
                // included layout.
                mDirtyFlags = 0x2L;
        }
        ongoingBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (ongoingBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout's observers follow this screen's
        // lifecycle.
        ongoingBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOngoingBottomSheet((bd.com.evaly.hero.databinding.FragmentOngoingBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOngoingBottomSheet(bd.com.evaly.hero.databinding.FragmentOngoingBottomSheetBinding OngoingBottomSheet, int fieldId) {
        // Only a whole-binding change (BR._all) on the child sets bit 0x1 and returns true so that
        // a rebind follows. A change to a single field id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change raised during
            // that run sets fresh bits for a later batch.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(ongoingBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
