/*
 * Factory for the OkHttpClient binding. get() passes the module and two providers to
 * provideInstance. That method resolves the AppPreferencesHelper and TokenAuthenticator and calls
 * proxyProvideOkHttpClient, which runs AppModule.provideOkHttpClient and throws a
 * NullPointerException on null. Each call builds a new client with its own interceptor.
 */
package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.data.local.prefs.AppPreferencesHelper;
import bd.com.evaly.hero.data.remote.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Typed as the concrete AppPreferencesHelper to match provideOkHttpClient's parameter, not the
   * PreferencesHelper interface binding.
   */
  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  /**
   * Resolving the authenticator needs ApiServiceHolder and PreferencesHelper, but not ApiService,
   * so it can be done before the Retrofit service exists.
   */
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, preferencesHelperProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient provideInstance(AppModule module,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    // The preferences helper is resolved before the authenticator; an exception from either stops
    // the client from being built.
    return proxyProvideOkHttpClient(module, preferencesHelperProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, preferencesHelperProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance,
      AppPreferencesHelper appPreferencesHelper, TokenAuthenticator tokenAuthenticator) {
    // Parameter order must match provideOkHttpClient: preferences helper first, authenticator
    // second.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(appPreferencesHelper, tokenAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
