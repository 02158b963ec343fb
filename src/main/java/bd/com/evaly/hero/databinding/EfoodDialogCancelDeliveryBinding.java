/*
 * Declares the typed view fields for the efood_dialog_cancel_delivery layout on top of the
 * androidx data-binding ViewDataBinding base, with static factories that either inflate that
 * layout or bind an existing view. Every overload ends in ViewDataBinding.inflateInternal or the
 * inherited bind, using this layout's ID. Data binding maps that ID to a concrete subclass, whose
 * constructor fills the fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the component-taking variants do the actual work.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class EfoodDialogCancelDeliveryBinding extends ViewDataBinding {

    /**
     * All eight view fields are final and set only in the constructor, so they always refer to
     * views of the tree this binding was created for.
     */
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ImageButton buttonAddAttachment;
    @NonNull
    public final ImageButton buttonCloseDialog;
    @NonNull
    public final EditText editReasonText;
    @NonNull
    public final LinearLayout layoutAttachmentHolder;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView textTitleCancellationDialog;

    /**
     * _localFieldCount tells the base class how many observable fields the binding watches; the
     * concrete subclass shown here passes 0.
     */
    protected EfoodDialogCancelDeliveryBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, TextView btnSubmit,
                                               ImageButton buttonAddAttachment,
                                               ImageButton buttonCloseDialog,
                                               EditText editReasonText,
                                               LinearLayout layoutAttachmentHolder,
                                               LinearLayout layoutHeader, RadioGroup radioGroup,
                                               TextView textTitleCancellationDialog) {
        // The base constructor must run first because Java requires it. It records the root and
        // component before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.buttonAddAttachment = buttonAddAttachment;
        this.buttonCloseDialog = buttonCloseDialog;
        this.editReasonText = editReasonText;
        this.layoutAttachmentHolder = layoutAttachmentHolder;
        this.layoutHeader = layoutHeader;
        this.radioGroup = radioGroup;
        this.textTitleCancellationDialog = textTitleCancellationDialog;
    }

    @NonNull
    public static EfoodDialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EfoodDialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        // inflateInternal inflates the layout through data binding and returns the matching
        // binding. attachToRoot is passed straight through rather than being handled with a
        // separate addView.
        return ViewDataBinding.<EfoodDialogCancelDeliveryBinding>inflateInternal(inflater, R.layout.efood_dialog_cancel_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static EfoodDialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must place getRoot() into a
        // hierarchy or dialog itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EfoodDialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null root with false means the inflated view has no layout params derived from a
        // container.
        return ViewDataBinding.<EfoodDialogCancelDeliveryBinding>inflateInternal(inflater, R.layout.efood_dialog_cancel_delivery, null, false, component);
    }

    @NonNull
    public static EfoodDialogCancelDeliveryBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EfoodDialogCancelDeliveryBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The cast relies on data binding resolving this layout ID to a subclass of this type. A
        // view inflated from a different layout would not yield this class.
        return (EfoodDialogCancelDeliveryBinding)bind(component, view, R.layout.efood_dialog_cancel_delivery);
    }
}
