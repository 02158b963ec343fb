/*
 * Factory for the CoreApiHandler binding. get() and provideInstance lead to
 * proxyProvideCoreApiHandler, which calls AppModule.provideCoreApiHandler and throws a
 * NullPointerException if it returns null. It has no dependencies besides the module, and each
 * call creates a new handler.
 */
package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.data.remote.CoreApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCoreApiHandlerFactory implements Factory<CoreApiHandler> {
  private final AppModule module;

  public AppModule_ProvideCoreApiHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoreApiHandler get() {
    return provideInstance(module);
  }

  public static CoreApiHandler provideInstance(AppModule module) {
    return proxyProvideCoreApiHandler(module);
  }

  /**
   * Only stores the module; no handler exists until get() is called.
   */
  public static AppModule_ProvideCoreApiHandlerFactory create(AppModule module) {
    return new AppModule_ProvideCoreApiHandlerFactory(module);
  }

  public static CoreApiHandler proxyProvideCoreApiHandler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCoreApiHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
