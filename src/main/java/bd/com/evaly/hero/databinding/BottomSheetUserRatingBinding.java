/*
 * Holds typed references to the views of the bottom_sheet_user_rating layout on top of the
 * data-binding base class, and offers static entry points that inflate or bind that layout. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload passes the
 * layout ID to the base class's shared inflate or bind routine. The class is abstract, so the
 * object these methods return is a subclass instance whose constructor supplies all six views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class BottomSheetUserRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText comment;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final MaterialRatingBar ratingBarBehavior;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Assigns each view to a final field in the order received, so a subclass must pass them in
   * exactly this parameter order: close, comment, ratingBar, ratingBarBehavior, submit, title.
   */
  protected BottomSheetUserRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText comment, MaterialRatingBar ratingBar,
      MaterialRatingBar ratingBarBehavior, TextView submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.comment = comment;
    this.ratingBar = ratingBar;
    this.ratingBarBehavior = ratingBarBehavior;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static BottomSheetUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one; the parent and
    // attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUserRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_rating, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUserRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUserRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_rating, null, false, component);
  }

  public static BottomSheetUserRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUserRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base routine's result, which is looked up for R.layout.bottom_sheet_user_rating
    // and the given view.
    return (BottomSheetUserRatingBinding)bind(component, view, R.layout.bottom_sheet_user_rating);
  }
}
