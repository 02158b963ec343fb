/*
 * Factory behind the ApiServiceHolder binding. Both get() and the static provideInstance end in
 * proxyApiServiceHolder, which calls AppModule.apiServiceHolder(). If that returns null,
 * Preconditions.checkNotNull throws a NullPointerException with the given message. Each call makes
 * a new holder, because the factory caches nothing itself.
 */
package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.data.remote.ApiServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ApiServiceHolderFactory implements Factory<ApiServiceHolder> {
  private final AppModule module;

  public AppModule_ApiServiceHolderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiServiceHolder get() {
    return provideInstance(module);
  }

  public static ApiServiceHolder provideInstance(AppModule module) {
    return proxyApiServiceHolder(module);
  }

  /**
   * Static creator used when the graph is wired; it only stores the module and builds nothing
   * until get() is called.
   */
  public static AppModule_ApiServiceHolderFactory create(AppModule module) {
    return new AppModule_ApiServiceHolderFactory(module);
  }

  public static ApiServiceHolder proxyApiServiceHolder(AppModule instance) {
    return Preconditions.checkNotNull(instance.apiServiceHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
