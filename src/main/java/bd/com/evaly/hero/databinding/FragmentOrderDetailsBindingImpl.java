/*
 * Concrete binding for fragment_order_details: one walk of the view tree fills a 24-slot array,
 * and the constructor casts each slot to its widget type for the abstract parent. The root
 * FrameLayout sits in slot 0. No observable fields are tracked and setVariable keeps nothing, so
 * the dirty flag only marks the one rebind requested during construction. executeBindings clears
 * that flag without changing any view.
 */
package bd.com.evaly.hero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.txtOrderIdTitle, 4);
        sViewsWithIds.put(R.id.invoice, 5);
        sViewsWithIds.put(R.id.copy, 6);
        sViewsWithIds.put(R.id.timeline, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.restaurantName, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.ic_store, 11);
        sViewsWithIds.put(R.id.restaurantAddress, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.ic_user, 14);
        sViewsWithIds.put(R.id.customerAddress, 15);
        sViewsWithIds.put(R.id.items, 16);
        sViewsWithIds.put(R.id.subTotal, 17);
        sViewsWithIds.put(R.id.vat, 18);
        sViewsWithIds.put(R.id.deliveryFee, 19);
        sViewsWithIds.put(R.id.serviceCharge, 20);
        sViewsWithIds.put(R.id.textView46, 21);
        sViewsWithIds.put(R.id.discount, 22);
        sViewsWithIds.put(R.id.total, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Begins as -1L and is set to 0x1L by invalidateAll in the constructor; hasPendingBindings
     * treats any non-zero value as a rebind still to run.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus the 23 listed IDs; mapBindings searches the tree once and stores
        // each view it finds at the index from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; for example R.id.copy is slot
        // 6, so bindings[6] becomes the Button passed first as copy, and slot 13 goes in as a
        // plain View for line. The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so the
        // library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding dirty and asks for a rebind, so a pending binding exists from the
        // moment construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched while holding this object's lock, so this write and the
        // reset in executeBindings cannot overlap.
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
            // Every variableId is reported as set, but nothing is stored, so passing a variable
            // changes no view.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean; no view is written, so the views keep what the layout
            // and callers set.
            mDirtyFlags = 0;
        }
    }
}
