/*
 * Declares the typed binding for the message fragment layout: five views fixed at construction,
 * plus a MessageViewModel variable that a subclass stores through setViewModel. getViewModel
 * returns whatever was last stored, or null before any set. The static factories reach
 * inflateInternal or bind with R.layout.fragment_message, using the default component unless one
 * is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.ui.message.MessageViewModel;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCommentsBox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvChatDetails;

  @NonNull
  public final TextView tvName;

  /**
   * Marked bindable so it can also be set by name, through setVariable with BR.viewModel.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCommentsBox, ImageView ivBack, ImageView ivSend, RecyclerView rvChatDetails,
      TextView tvName) {
    // Views arrive in parameter order, which need not match the order of the layout's slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommentsBox = etCommentsBox;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.rvChatDetails = rvChatDetails;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated root is returned detached and root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view carries no container layout params.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.fragment_message.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
