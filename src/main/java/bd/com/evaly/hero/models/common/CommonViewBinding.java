/*
 * Wraps one ViewBinding of type T, fixed at construction and returned unchanged by getViewBinding,
 * so bindings can be passed around generically.
 */
package bd.com.evaly.hero.models.common;

import androidx.viewbinding.ViewBinding;

public class CommonViewBinding<T extends ViewBinding>{

    private T viewBinding;

    public CommonViewBinding(T viewBinding) {
        this.viewBinding = viewBinding;
    }

    public T getViewBinding() {
        return viewBinding;
    }
}
