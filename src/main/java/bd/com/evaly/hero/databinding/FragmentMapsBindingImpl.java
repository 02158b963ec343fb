/*
 * Wires the maps layout: its root CoordinatorLayout, nine views and the included
 * ongoing-deliveries binding, which it treats as a child whose state it follows. Static tables
 * tell mapBindings where each view lands in a ten-slot array. The constructor hands the slots to
 * the superclass, registers the child and marks everything dirty. Bit 0x2 marks a full
 * invalidation and bit 0x1 a change reported by the child; executeBindings clears both, then runs
 * the child's pending bindings.
 */
package bd.com.evaly.hero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bd.com.evaly.hero.BR;
import bd.com.evaly.hero.R;

public class FragmentMapsBindingImpl extends FragmentMapsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 holds one included layout, ongoing_deliveries, whose binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"ongoing_deliveries"},
            new int[] {2},
            new int[] {R.layout.ongoing_deliveries});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llProfile, 3);
        sViewsWithIds.put(R.id.tvHeroName, 4);
        sViewsWithIds.put(R.id.tvHeroStatus, 5);
        sViewsWithIds.put(R.id.tvOnlineOffline, 6);
        sViewsWithIds.put(R.id.switchStatus, 7);
        sViewsWithIds.put(R.id.myLocation, 8);
        sViewsWithIds.put(R.id.llFindingOrders, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 the container of the include, 2 the included binding, and 3
        // to 9 the views listed by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (bd.com.evaly.hero.databinding.OngoingDeliveriesBinding) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The two views not in the id table, llOngoingOrder in slot 1 and the root in slot 0, have
        // their tags cleared after capture.
        this.llOngoingOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.ongoingBottomSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing any 0x1 that a child change had set; the child is
                // then invalidated too.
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
        // Work counts as pending if either this object or the included sheet has any.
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
        // Keeps the included sheet on the same owner so its observers follow the same lifecycle.
        ongoingBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOngoingBottomSheet((bd.com.evaly.hero.databinding.OngoingDeliveriesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOngoingBottomSheet(bd.com.evaly.hero.databinding.OngoingDeliveriesBinding OngoingBottomSheet, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            // Flags are swapped to 0 under the lock, so a change arriving during the work sets a
            // fresh bit for the next pass; the child then executes its own pending bindings.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(ongoingBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
