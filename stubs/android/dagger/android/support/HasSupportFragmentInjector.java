// Stand-in for dagger-android's HasSupportFragmentInjector in its AndroidX form (no served version has it).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
