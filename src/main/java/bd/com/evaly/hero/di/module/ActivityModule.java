/*
 * Declares which activities get Dagger Android injection, MainActivity and MessageActivity, each
 * through its own subcomponent that also installs the fragment bindings of FragmentModule.
 */
package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.ui.main.MainActivity;
import bd.com.evaly.hero.ui.message.MessageActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityModule {

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MainActivity provideMainActivity();

    @ContributesAndroidInjector(modules = FragmentModule.class)
    abstract MessageActivity provideMessageActivity();
}
