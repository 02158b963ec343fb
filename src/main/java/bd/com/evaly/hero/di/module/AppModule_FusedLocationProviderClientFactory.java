/*
 * Factory for the FusedLocationProviderClient binding. get() passes the stored module and
 * Application provider to provideInstance. That method resolves the Application and hands it to
 * proxyFusedLocationProviderClient, which calls the module method and throws a
 * NullPointerException if the result is null.
 */
package bd.com.evaly.hero.di.module;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final AppModule module;

  /**
   * Held as a Provider so the Application is resolved on each get(), not when the factory is
   * built.
   */
  private final Provider<Application> contextProvider;

  public AppModule_FusedLocationProviderClientFactory(AppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideInstance(module, contextProvider);
  }

  public static FusedLocationProviderClient provideInstance(AppModule module,
      Provider<Application> contextProvider) {
    // The Application is fetched first, then passed in, so a failure in resolving it surfaces
    // before LocationServices is asked for a client.
    return proxyFusedLocationProviderClient(module, contextProvider.get());
  }

  public static AppModule_FusedLocationProviderClientFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_FusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient proxyFusedLocationProviderClient(AppModule instance,
      Application context) {
    // The checkNotNull wrapper turns a null client into an immediate NullPointerException carrying
    // the message shown, instead of passing null into consumers.
    return Preconditions.checkNotNull(instance.fusedLocationProviderClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
