/*
 * Registers MainActivity with Dagger Android. A subcomponent installs FragmentModule and can
 * inject MainActivity. A map multibinding stores that subcomponent's builder under the
 * MainActivity.class key, and the injector looks the builder up by the activity's class.
 */
package bd.com.evaly.hero.di.module;

import android.app.Activity;

import bd.com.evaly.hero.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ProvideMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ProvideMainActivity {
  private ActivityModule_ProvideMainActivity() {}

  /**
   * The builder itself is bound as the injector factory, so each injection request builds a fresh
   * subcomponent seeded with that activity instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
