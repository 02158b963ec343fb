/*
 * Exposes an AppPreferencesHelper as the PreferencesHelper type through
 * AppModule.providePreferencesHelper. get reads the helper provider once per call and hands the
 * result to the module; a null return throws NullPointerException with the shown message. The
 * factory caches nothing; DaggerAppComponent wraps it in DoubleCheck, so there the helper provider
 * is read only on the first request and every later caller, such as the token authenticator and
 * the repository, shares that one PreferencesHelper.
 */
package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.data.local.prefs.AppPreferencesHelper;
import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper provideInstance(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return proxyProvidePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static PreferencesHelper proxyProvidePreferencesHelper(AppModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
