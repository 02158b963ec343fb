/*
 * Holds the data-binding state for the fragment_become_rider layout. It keeps one public final
 * reference for each ID'd view and offers static factories that either inflate the layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_become_rider, so the object returned is whatever
 * concrete subclass the data-binding mapper registers for that layout. The overloads without a
 * component pass DataBindingUtil's default component. The view fields are assigned once in the
 * constructor and never reassigned.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

/**
 * Abstract, so an instance can only come from a subclass that finds the views and passes them in;
 * callers work only with the typed fields.
 */
public abstract class FragmentBecomeRiderBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ImageView closeDrivingBack;
    @NonNull
    public final ImageView closeDrivingFront;
    @NonNull
    public final ImageView closeNidBack;
    @NonNull
    public final ImageView closeNidFront;
    @NonNull
    public final EditText etEmergency;
    @NonNull
    public final ImageView imgDriverBack;
    @NonNull
    public final ImageView imgDriverFront;
    @NonNull
    public final ImageView imgNidBack;
    @NonNull
    public final ImageView imgNidFront;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final ConstraintLayout linearLayout4;
    @NonNull
    public final ConstraintLayout linearLayout5;
    @NonNull
    public final ConstraintLayout linearLayout6;
    @NonNull
    public final TextView logout;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views arrive in a fixed order that a subclass must match argument by argument.
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * binding tracks.
     */
    protected FragmentBecomeRiderBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, TextView btnSubmit, ImageView closeDrivingBack,
                                         ImageView closeDrivingFront, ImageView closeNidBack, ImageView closeNidFront,
                                         EditText etEmergency, ImageView imgDriverBack, ImageView imgDriverFront,
                                         ImageView imgNidBack, ImageView imgNidFront, ConstraintLayout linearLayout,
                                         ConstraintLayout linearLayout4, ConstraintLayout linearLayout5,
                                         ConstraintLayout linearLayout6, TextView logout, TextView textView4,
                                         TextView textView6, TextView textView7, TextView textView8, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.closeDrivingBack = closeDrivingBack;
        this.closeDrivingFront = closeDrivingFront;
        this.closeNidBack = closeNidBack;
        this.closeNidFront = closeNidFront;
        this.etEmergency = etEmergency;
        this.imgDriverBack = imgDriverBack;
        this.imgDriverFront = imgDriverFront;
        this.imgNidBack = imgNidBack;
        this.imgNidFront = imgNidFront;
        this.linearLayout = linearLayout;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.logout = logout;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.toolbar = toolbar;
    }

    /**
     * Same as the four-argument overload with the default component; root and attachToRoot go
     * unchanged to the inflater.
     */
    @NonNull
    public static FragmentBecomeRiderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBecomeRiderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type witness makes the generic inflateInternal return this binding type.
        // The layout ID is what decides which concrete class gets built.
        return ViewDataBinding.<FragmentBecomeRiderBinding>inflateInternal(inflater, R.layout.fragment_become_rider, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller has to add the returned root view to a container
     * itself.
     */
    @NonNull
    public static FragmentBecomeRiderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBecomeRiderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // The null parent and false are hard-coded here, which matches the two-argument public
        // overload.
        return ViewDataBinding.<FragmentBecomeRiderBinding>inflateInternal(inflater, R.layout.fragment_become_rider, null, false, component);
    }

    /**
     * The view is expected to be the root of fragment_become_rider, because the layout ID passed
     * below decides which binding is created for it.
     */
    public static FragmentBecomeRiderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBecomeRiderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type. Its argument
        // order is component, view, layout, which differs from this method's.
        return (FragmentBecomeRiderBinding) bind(component, view, R.layout.fragment_become_rider);
    }
}
