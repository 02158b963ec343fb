package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.data.remote.ApiService;
import bd.com.evaly.hero.data.remote.ApiServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies ApiService. The module method also stores the service in ApiServiceHolder, so each
 * get() replaces the held service with a new one.
 */
public final class AppModule_ProvideRetrofitFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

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
    // OkHttpClient is resolved before the holder. Building it creates TokenAuthenticator, which
    // shares this same holder.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), apiServiceHolderProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiServiceHolder> apiServiceHolderProvider) {
    return new AppModule_ProvideRetrofitFactory(module, okHttpClientProvider, apiServiceHolderProvider);
  }

  public static ApiService proxyProvideRetrofit(AppModule instance, OkHttpClient okHttpClient,
      ApiServiceHolder apiServiceHolder) {
    // A null result from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, apiServiceHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
