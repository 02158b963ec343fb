/*
 * Factory for the ApiService binding. get() hands the module and two providers to provideInstance,
 * which resolves the OkHttpClient and ApiServiceHolder and calls proxyProvideRetrofit. That method
 * runs AppModule.provideRetrofit, which builds the Retrofit service and stores it in the holder it
 * was given. A null result throws a NullPointerException.
 */
package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.data.remote.ApiService;
import bd.com.evaly.hero.data.remote.ApiServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRetrofitFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Passed through so provideRetrofit can put the new service into the holder that
   * TokenAuthenticator reads.
   */
  private final Provider<ApiServiceHolder> apiServiceHolderProvider;

  public AppModule_ProvideRetrofitFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiServiceHolder> apiServiceHolderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiServiceHolderProvider = apiServiceHolderProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, okHttpClientProvider, apiServiceHolderProvider);
  }

  public static ApiService provideInstance(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiServiceHolder> apiServiceHolderProvider) {
    // The client is resolved first, which builds the interceptor and authenticator; only then is
    // the holder fetched and, inside provideRetrofit, filled with the new service.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), apiServiceHolderProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiServiceHolder> apiServiceHolderProvider) {
    return new AppModule_ProvideRetrofitFactory(module, okHttpClientProvider, apiServiceHolderProvider);
  }

  public static ApiService proxyProvideRetrofit(AppModule instance, OkHttpClient okHttpClient,
      ApiServiceHolder apiServiceHolder) {
    // The holder is written before the null check, so a service is stored even if this call later
    // throws.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, apiServiceHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
