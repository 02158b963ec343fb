/*
 * Provides a generic base screen that injects dependencies, inflates a data-bound layout and binds
 * one view model to it. It also adds helpers for the keyboard, permissions, network, snackbars and
 * an exit dialog. Subclasses supply the layout id, the binding variable id and the view model
 * through the three abstract getters, which performDataBinding reads during onCreate. The binding
 * and view model are kept in private fields set in onCreate. It implements BaseFragment.Callback
 * with both methods left empty.
 */
package bd.com.evaly.hero.ui.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.util.NetworkUtils;
import bd.com.evaly.hero.util.Utils;

import com.google.android.material.snackbar.Snackbar;

import dagger.android.AndroidInjection;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity implements BaseFragment.Callback {

    private T mViewDataBinding;
    private V mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected members are in place before fragments
        // are restored. Binding comes after it because setContentView needs the created activity.
        performDependencyInjection();
        super.onCreate(savedInstanceState);
        performDataBinding();

    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }


    public boolean hasPermission(String permission) {
        // Below API 23 (M) there are no runtime permissions, so any permission counts as granted.
        // From M on, the live grant state is checked.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(getApplicationContext());
    }

    public void openActivityOnTokenExpire() {

        finish();
    }

    public void performDependencyInjection() {
        AndroidInjection.inject(this);
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    private void performDataBinding() {
        // Inflates getLayoutId() as the content view. The view model is fetched from getViewModel
        // only when none is held yet. It is then set on the binding variable and applied at once
        // by executePendingBindings, instead of on the next frame.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        mViewDataBinding.executePendingBindings();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A touch while a view holds focus hides the soft keyboard first. The event is still
        // passed on unchanged, so taps keep reaching their views.
        if (this.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    public void closeApp() {
        Utils.showExitDialog(this, getString(R.string.exit), getString(R.string.are_you_sure_want_to_exit));
    }

    public void showSnackbar(View anchor, int body, int closeText, View.OnClickListener onClickListener) {

        // A null anchor falls back to the window's content root. The snackbar is indefinite, so it
        // stays until its action is tapped or it is dismissed.
        View contextView = anchor == null ? findViewById(android.R.id.content) : anchor;

        Snackbar.make(contextView, getString(body), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(closeText), onClickListener)
                .show();

    }

    public void showKeyboardAlways() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void showKeyboardAlways(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

}
