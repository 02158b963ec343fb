/*
 * Concrete binding for the cancel-delivery dialog. A static table assigns eight view IDs to slots
 * in the array that mapBindings fills while walking the inflated tree. The private constructor
 * then casts each slot into the typed fields of the parent class, and the root LinearLayout takes
 * slot 0. The binding holds no variables and executeBindings writes nothing to the views, so the
 * dirty-flag cycle only marks the binding pending at construction or on invalidateAll and clears
 * it when a rebind runs.
 */
package bd.com.evaly.hero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public class EfoodDialogCancelDeliveryBindingImpl extends EfoodDialogCancelDeliveryBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the IDs use slots 1 to 8. That is why the array size
        // passed to mapBindings is 9: eight IDs plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.textTitleCancellationDialog, 2);
        sViewsWithIds.put(R.id.buttonCloseDialog, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.editReasonText, 5);
        sViewsWithIds.put(R.id.layoutAttachmentHolder, 6);
        sViewsWithIds.put(R.id.buttonAddAttachment, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 (all bits set) so the binding counts as pending even before invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public EfoodDialogCancelDeliveryBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // mapBindings has to finish before the private constructor runs, because that constructor
        // casts entries from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EfoodDialogCancelDeliveryBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Each index must match the slot given to that ID in the static table; for example, slot 8
        // is btnSubmit and slot 3 is buttonCloseDialog. A mismatch would give the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[3]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (RadioGroup) bindings[4]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized because invalidateAll and executeBindings may be called from
        // different threads.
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
        // Accepts every variable ID and reports it as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no change is ever treated as
        // requiring a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0; after the first rebind, hasPendingBindings returns false and
        // the views are left as inflated.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
