/*
 * Abstract Fragment base that declares a Callback interface for attach and detach notifications.
 */
package bd.com.evaly.hero.ui.base;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }
}
