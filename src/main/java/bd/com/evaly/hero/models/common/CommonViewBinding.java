package bd.com.evaly.hero.models.common;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one view binding of any type; the constructor is the only place that sets it.
 */
public class CommonViewBinding<T extends ViewBinding>{

    private T mViewDataBinding;

    public CommonViewBinding(T mViewDataBinding) {
        this.mViewDataBinding = mViewDataBinding;
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }
}
