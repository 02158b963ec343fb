package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.hero.R;

/**
 * This class holds all view objects in the corresponding layout resource
 * file {@code res/layout/bottomsheet_confirm_delivery.xml}.
 *
 * @see ViewBinding
 * @see BottomsheetConfirmDeliveryBinding#inflate(LayoutInflater)
 * @see BottomsheetConfirmDeliveryBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BottomsheetConfirmDeliveryBinding#bind(View)
 */
public final class BottomsheetConfirmDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView fn;

  @NonNull
  public final TextView requestAdmin;

  @NonNull
  public final TextView verify;

  private BottomsheetConfirmDeliveryBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull TextView fn, @NonNull TextView requestAdmin, @NonNull TextView verify) {
    this.rootView = rootView;
    this.code = code;
    this.fn = fn;
    this.requestAdmin = requestAdmin;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this class.  This method is equivalent to {@code inflate(inflater,
   * null, false)}.
   *
   * @param inflater The inflater to use to instantiate the view.
   *
   * @return The newly-inflated view, bound to the returned instance.
   */
  @NonNull
  public static BottomsheetConfirmDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class.
   *
   * @param inflater The inflater to use to instantiate the view.
   * @param viewGroup The parent to attach the inflated view to.
   * @param attachToParent Whether or not to attach the inflated view to {@code viewGroup}.
   *
   * @return The newly-inflated view, bound to the returned instance.
   */
  @NonNull
  public static BottomsheetConfirmDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so bind() sees the layout's
    // own root. attachToParent true with a null viewGroup makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_confirm_delivery, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to a new view binding of this class.
   *
   * @param rootView The root view of the layout file this class represents.
   *
   * @return The newly-bound view binding instance.
   *
   * @throws NullPointerException if one of the required views was not provided.
   */
  @NonNull
  public static BottomsheetConfirmDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // 'id' is set before each search, so when a view is missing the break leaves it naming that
    // view. Later views are not checked.
    missingId: {
      id = R.id.code;
      // findViewById returns the view cast to the declared type. A view with this id but another
      // type throws ClassCastException here, not the missing-view error.
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.fn;
      TextView fn = rootView.findViewById(id);
      if (fn == null) {
        break missingId;
      }

      id = R.id.requestAdmin;
      TextView requestAdmin = rootView.findViewById(id);
      if (requestAdmin == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      // Requires the top-level view of bottomsheet_confirm_delivery to be a LinearLayout,
      // otherwise a ClassCastException is thrown.
      return new BottomsheetConfirmDeliveryBinding((LinearLayout) rootView, code, fn,
          requestAdmin, verify);
    }
    // Builds the message from the resource name so the missing view can be identified. A missing
    // verify view, for example, gives "Missing required view with ID:
    // bd.com.evaly.hero:id/verify".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
