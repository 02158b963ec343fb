/*
 * Factory for the GoogleApiClient.Builder binding. get() hands the module and Application provider
 * to provideInstance, which resolves the Application and calls proxyProvideGoogleApiClient. That
 * method calls AppModule.provideGoogleApiClient and throws a NullPointerException on null. The
 * value produced is a builder, so callers still build the client.
 */
package bd.com.evaly.hero.di.module;

import android.app.Application;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleApiClientFactory implements Factory<GoogleApiClient.Builder> {
  private final AppModule module;

  /**
   * Declared as Application rather than Context because the module method takes the Application
   * binding directly.
   */
  private final Provider<Application> contextProvider;

  public AppModule_ProvideGoogleApiClientFactory(AppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClient.Builder get() {
    return provideInstance(module, contextProvider);
  }

  public static GoogleApiClient.Builder provideInstance(AppModule module,
      Provider<Application> contextProvider) {
    // A new builder is created on every call, since the Application is resolved and the module
    // method runs each time.
    return proxyProvideGoogleApiClient(module, contextProvider.get());
  }

  public static AppModule_ProvideGoogleApiClientFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvideGoogleApiClientFactory(module, contextProvider);
  }

  public static GoogleApiClient.Builder proxyProvideGoogleApiClient(AppModule instance,
      Application context) {
    // Wrapping in checkNotNull means a null builder fails here with the fixed message instead of
    // later at build time.
    return Preconditions.checkNotNull(instance.provideGoogleApiClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
