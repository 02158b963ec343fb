package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.hero.R;

/**
 * This class holds all view objects in the corresponding layout resource
 * file {@code res/layout/bottom_sheet_edit_personal_info.xml}.
 *
 * @see ViewBinding
 * @see BottomSheetEditPersonalInfoBinding#inflate(LayoutInflater)
 * @see BottomSheetEditPersonalInfoBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BottomSheetEditPersonalInfoBinding#bind(View)
 */
public final class BottomSheetEditPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView fn;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView ln;

  @NonNull
  public final TextView save;

  private BottomSheetEditPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText firstName, @NonNull TextView fn, @NonNull Guideline guideline2,
      @NonNull EditText lastName, @NonNull TextView ln, @NonNull TextView save) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.fn = fn;
    this.guideline2 = guideline2;
    this.lastName = lastName;
    this.ln = ln;
    this.save = save;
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
  public static BottomSheetEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static BottomSheetEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The parent is passed so the layout's root gets parent-sized layout params, but attaching is
    // done separately so bind() always receives the inflated root and not the parent. If
    // attachToParent is true while viewGroup is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_personal_info, viewGroup, false);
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
  public static BottomSheetEditPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so on any break 'id' holds the first view that
    // was not found. Lookups run in field order, and only that first missing id is reported.
    missingId: {
      id = R.id.firstName;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.fn;
      TextView fn = rootView.findViewById(id);
      if (fn == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.ln;
      TextView ln = rootView.findViewById(id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new BottomSheetEditPersonalInfoBinding((LinearLayout) rootView, firstName, fn,
          guideline2, lastName, ln, save);
    }
    // Turns the numeric id into the readable "package:type/entry" form for the message. This call
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
