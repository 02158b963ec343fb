/*
 * Binds the signup bottom sheet layout to its views. The layout has no variables or expressions. A
 * static table puts twelve view ids in slots 1 to 12 of a thirteen-slot array. mapBindings fills
 * that array from the view tree, and the private constructor hands the slots to
 * BottomsheetSignupBinding in its parameter order. A dirty-flag long, used under the instance
 * lock, tracks pending rebinds that execute without changing any view.
 */
package bd.com.evaly.hero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public class BottomsheetSignupBindingImpl extends BottomsheetSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings only has to place the views listed here and the
        // root.
        sIncludes = null;
        // Each slot number must match the index the private constructor reads; slot 0 is reserved
        // for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.f_name, 3);
        sViewsWithIds.put(R.id.l_name, 4);
        sViewsWithIds.put(R.id.number, 5);
        sViewsWithIds.put(R.id.captchaHolder, 6);
        sViewsWithIds.put(R.id.captchaInput, 7);
        sViewsWithIds.put(R.id.captchaImage, 8);
        sViewsWithIds.put(R.id.reloadCaptcha, 9);
        sViewsWithIds.put(R.id.checkBox, 10);
        sViewsWithIds.put(R.id.privacyText, 11);
        sViewsWithIds.put(R.id.sign_up, 12);
    }

    public BottomsheetSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve ids above; a new view id needs a new entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomsheetSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers: for example,
        // captchaHolder comes first but sits in slot 6. The 0 declares no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Removes the tag that inflation placed on the root container; setRootTag then attaches
        // this binding to root.
        this.linearLayout3.setTag(null);
        setRootTag(root);
        // The flag field starts with every bit set; invalidateAll narrows it to 0x1 and schedules
        // a rebind.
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
            // Any nonzero value means a rebind is pending, including the all-ones start value.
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
            // Clearing the flags is all a rebind does, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
