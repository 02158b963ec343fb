/*
 * Factory for the ApiInfo-qualified String. Each get() resolves PreferencesHelper through its
 * provider and calls AppModule.provideApiKey, which returns the stored access token. Nothing is
 * cached here, so a token saved after login shows up on the next get().
 */
package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiKeyFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideApiKeyFactory(AppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, preferencesHelperProvider);
  }

  public static String provideInstance(AppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // If no token is stored and getAccessToken returns null, proxyProvideApiKey throws a
    // NullPointerException rather than injecting null.
    return proxyProvideApiKey(module, preferencesHelperProvider.get());
  }

  public static AppModule_ProvideApiKeyFactory create(AppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideApiKeyFactory(module, preferencesHelperProvider);
  }

  /**
   * The message text is fixed; it names the rule that a provider method without Nullable must not
   * return null.
   */
  public static String proxyProvideApiKey(AppModule instance, PreferencesHelper preferencesHelper) {
    return Preconditions.checkNotNull(instance.provideApiKey(preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
