/*
 * Declares a Dagger module that contributes no bindings of its own.
 */
package bd.com.evaly.hero.di.module;

import dagger.Module;

@Module
public abstract class FragmentModule {
}
