/*
 * Factory for the FirebaseRemoteConfig binding. get() and provideInstance call
 * proxyProvideFirebaseRemoteConfig, which runs AppModule.provideFirebaseRemoteConfig and rejects
 * null with a NullPointerException. Every call goes through the module method again, so the
 * fetch-interval settings are submitted again on each call.
 */
package bd.com.evaly.hero.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvideFirebaseRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideInstance(module);
  }

  public static FirebaseRemoteConfig provideInstance(AppModule module) {
    return proxyProvideFirebaseRemoteConfig(module);
  }

  /**
   * Stores the module only; the remote-config instance is fetched and configured lazily on get().
   */
  public static AppModule_ProvideFirebaseRemoteConfigFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig proxyProvideFirebaseRemoteConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
