/*
 * Factory for the LocationRequest binding. get() and provideInstance call
 * proxyProvideLocationRequest, which runs AppModule.provideLocationRequest and throws a
 * NullPointerException on null. Each call builds a new request with the module's priority and
 * intervals.
 */
package bd.com.evaly.hero.di.module;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocationRequestFactory implements Factory<LocationRequest> {
  private final AppModule module;

  public AppModule_ProvideLocationRequestFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return provideInstance(module);
  }

  public static LocationRequest provideInstance(AppModule module) {
    return proxyProvideLocationRequest(module);
  }

  /**
   * Only keeps the module reference; no request is built until get().
   */
  public static AppModule_ProvideLocationRequestFactory create(AppModule module) {
    return new AppModule_ProvideLocationRequestFactory(module);
  }

  public static LocationRequest proxyProvideLocationRequest(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
