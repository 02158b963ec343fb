/*
 * Registers MessageActivity with Dagger Android. A subcomponent installs FragmentModule and can
 * inject MessageActivity. A map multibinding stores that subcomponent's builder under the
 * MessageActivity.class key, so the injector can find it from the activity's class.
 */
package bd.com.evaly.hero.di.module;

import android.app.Activity;

import bd.com.evaly.hero.ui.message.MessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ProvideMessageActivity.MessageActivitySubcomponent.class)
public abstract class ActivityModule_ProvideMessageActivity {
  private ActivityModule_ProvideMessageActivity() {}

  /**
   * The builder is bound as the injector factory, so every injection request builds a new
   * subcomponent seeded with the MessageActivity instance being injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(MessageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MessageActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentModule.class)
  public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageActivity> {
    }
  }
}
