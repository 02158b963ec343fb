/*
 * Binds the pending layout by plain view lookup: it finds four required views under a LinearLayout
 * root and keeps them, with the root, in final fields. The inflate overloads inflate the layout,
 * optionally attach it and pass the result to bind. bind stops at the first missing view and
 * throws with that view's name.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.hero.R;

public final class FragmentPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FragmentPendingBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView logout, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.logout = logout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching is done
    // below by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out leaves id naming the view that was not
    // found, and the later lookups are skipped.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new FragmentPendingBinding((LinearLayout) rootView, close, logout, subTitle, title);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
