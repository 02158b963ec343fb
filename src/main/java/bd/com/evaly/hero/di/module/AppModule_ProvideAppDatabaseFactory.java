/*
 * Supplies the AppDatabase by calling AppModule.provideAppDatabase with a name and a context drawn
 * from two providers. get and the static provideInstance read both providers on every call and
 * build anew; caching, where wanted, comes from wrapping this factory, as DaggerAppComponent does
 * with DoubleCheck.
 */
package bd.com.evaly.hero.di.module;

import android.content.Context;

import bd.com.evaly.hero.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<String> dbNameProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module, Provider<String> dbNameProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dbNameProvider = dbNameProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, dbNameProvider, contextProvider);
  }

  public static AppDatabase provideInstance(AppModule module, Provider<String> dbNameProvider,
      Provider<Context> contextProvider) {
    // The name provider is read before the context provider, each exactly once per call.
    return proxyProvideAppDatabase(module, dbNameProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module,
      Provider<String> dbNameProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, dbNameProvider, contextProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(AppModule instance, String dbName,
      Context context) {
    // A null database from the module throws NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideAppDatabase(dbName, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
