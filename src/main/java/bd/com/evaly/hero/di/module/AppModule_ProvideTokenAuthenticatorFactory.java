/*
 * Supplies a TokenAuthenticator on demand by pulling an ApiServiceHolder and a PreferencesHelper
 * from their providers and handing both to AppModule.provideTokenAuthenticator. get delegates to
 * provideInstance, which resolves both providers at call time and passes the concrete values to
 * proxyProvideTokenAuthenticator, where the null check happens. Nothing is cached here, so each
 * get call asks the module again.
 */
package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;
import bd.com.evaly.hero.data.remote.ApiServiceHolder;
import bd.com.evaly.hero.data.remote.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final AppModule module;

  private final Provider<ApiServiceHolder> apiServiceHolderProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideTokenAuthenticatorFactory(
      AppModule module,
      Provider<ApiServiceHolder> apiServiceHolderProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.apiServiceHolderProvider = apiServiceHolderProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return provideInstance(module, apiServiceHolderProvider, preferencesHelperProvider);
  }

  public static TokenAuthenticator provideInstance(
      AppModule module,
      Provider<ApiServiceHolder> apiServiceHolderProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Both providers are resolved on every call, so any scoping of these dependencies is decided
    // by the providers passed in, not by this factory.
    return proxyProvideTokenAuthenticator(
        module, apiServiceHolderProvider.get(), preferencesHelperProvider.get());
  }

  public static AppModule_ProvideTokenAuthenticatorFactory create(
      AppModule module,
      Provider<ApiServiceHolder> apiServiceHolderProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideTokenAuthenticatorFactory(
        module, apiServiceHolderProvider, preferencesHelperProvider);
  }

  public static TokenAuthenticator proxyProvideTokenAuthenticator(
      AppModule instance,
      ApiServiceHolder apiServiceHolder,
      PreferencesHelper preferencesHelper) {
    // A null from the module method becomes an exception with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideTokenAuthenticator(apiServiceHolder, preferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
