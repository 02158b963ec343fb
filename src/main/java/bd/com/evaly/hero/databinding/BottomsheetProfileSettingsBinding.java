/*
 * Holds typed references to the views of the profile settings bottom sheet, whose root is a
 * LinearLayout. The views are a guideline, four RelativeLayout rows, text views and a
 * CircleImageView from the circleimageview library. Both inflate overloads produce the view tree
 * and defer to bind. bind finds the twelve child views by id in a fixed order and builds the
 * binding only if every one is present. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.hero.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomsheetProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id barrier must be a Guideline; the assignment in bind casts to this type and
   * throws ClassCastException for any other.
   */
  @NonNull
  public final Guideline barrier;

  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final RelativeLayout btn3;

  @NonNull
  public final RelativeLayout btn4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so every instance comes from bind after all twelve lookups have returned non-null
   * views.
   */
  private BottomsheetProfileSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline barrier, @NonNull RelativeLayout btn1, @NonNull RelativeLayout btn2,
      @NonNull RelativeLayout btn3, @NonNull RelativeLayout btn4, @NonNull TextView name,
      @NonNull TextView phone, @NonNull CircleImageView picture, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.name = name;
    this.phone = phone;
    this.picture = picture;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater returns the layout root, which bind
    // needs.
    View root = inflater.inflate(R.layout.bottomsheet_profile_settings, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetProfileSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the throw after the block can report which
    // view was missing.
    int id;
    // A break leaves the block at once and skips the remaining lookups; only the return ends it
    // normally.
    missingId: {
      id = R.id.barrier;
      Guideline barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn1;
      RelativeLayout btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RelativeLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      RelativeLayout btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      RelativeLayout btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.picture;
      // The view with id picture must be a CircleImageView; a plain ImageView with this id would
      // fail the assignment with ClassCastException.
      CircleImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind works only on a view whose root has that type.
      return new BottomsheetProfileSettingsBinding((LinearLayout) rootView, barrier, btn1, btn2,
          btn3, btn4, name, phone, picture, textView2, textView3, textView5, tv1);
    }
    // For example, if btn1 and btn2 are found but btn3 is not, id still equals the btn3 id. The
    // message then ends with the full resource name, of the form package:id/btn3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
