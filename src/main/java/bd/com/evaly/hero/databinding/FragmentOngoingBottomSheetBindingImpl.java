/*
 * Concrete binding for fragment_ongoing_bottom_sheet: it finds the root and the 21 views that have
 * IDs in one pass, casts each one to its widget type and hands them to the abstract parent's
 * constructor. No observable fields are tracked and setVariable stores nothing, so the dirty flag
 * only records whether the single pending rebind has run. The constructor sets that flag through
 * invalidateAll, and executeBindings clears it without writing to any view.
 */
package bd.com.evaly.hero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public class FragmentOngoingBottomSheetBindingImpl extends FragmentOngoingBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.ivNavigate, 2);
        sViewsWithIds.put(R.id.imgQR, 3);
        sViewsWithIds.put(R.id.txtQrDescription, 4);
        sViewsWithIds.put(R.id.txtOrderSerial, 5);
        sViewsWithIds.put(R.id.tvRestaurantTitle, 6);
        sViewsWithIds.put(R.id.ivCallRestaurant, 7);
        sViewsWithIds.put(R.id.layoutAdditionalInstruction, 8);
        sViewsWithIds.put(R.id.txtNote, 9);
        sViewsWithIds.put(R.id.tvRestaurantName, 10);
        sViewsWithIds.put(R.id.tvRestaurantAddress, 11);
        sViewsWithIds.put(R.id.rvItems, 12);
        sViewsWithIds.put(R.id.totalAmount, 13);
        sViewsWithIds.put(R.id.tvCashCollect, 14);
        sViewsWithIds.put(R.id.tvCustomerName, 15);
        sViewsWithIds.put(R.id.tvInvoice, 16);
        sViewsWithIds.put(R.id.tvCustomerAddress, 17);
        sViewsWithIds.put(R.id.ivCallCustomer, 18);
        sViewsWithIds.put(R.id.imgMessage, 19);
        sViewsWithIds.put(R.id.btnCancelOrder, 20);
        sViewsWithIds.put(R.id.btnConfirm, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts at -1L, all bits set, and is replaced by 0x1L in invalidateAll during construction;
     * any non-zero value means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentOngoingBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root plus the 21 IDs above. mapBindings walks the view tree
        // once and returns the views it finds, placed at the indexes given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOngoingBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example
        // R.id.btnCancelOrder maps to slot 20, so bindings[20] is cast to ImageButton and passed
        // first as btnCancelOrder. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root view so the
        // library can later find the binding from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this object, so a flag set here cannot be lost
        // against the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and keeps nothing, so a variable passed here has no
            // effect on the views.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never reported and no rebind starts from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag: no view is changed, so what the views show comes from
            // the layout and from code that uses the public fields.
            mDirtyFlags = 0;
        }
    }
}
