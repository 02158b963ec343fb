/*
 * Exposes the AppDbHelper from its provider as a DbHelper through AppModule.provideDbHelper. Each
 * get reads the AppDbHelper provider once and passes the result to the module; a null from the
 * module throws NullPointerException. DaggerAppComponent wraps this factory in DoubleCheck, so
 * there the chain runs once.
 */
package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.data.local.db.AppDbHelper;
import bd.com.evaly.hero.data.local.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final AppModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public AppModule_ProvideDbHelperFactory(AppModule module,
      Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    return provideInstance(module, appDbHelperProvider);
  }

  public static DbHelper provideInstance(AppModule module,
      Provider<AppDbHelper> appDbHelperProvider) {
    return proxyProvideDbHelper(module, appDbHelperProvider.get());
  }

  public static AppModule_ProvideDbHelperFactory create(AppModule module,
      Provider<AppDbHelper> appDbHelperProvider) {
    return new AppModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  public static DbHelper proxyProvideDbHelper(AppModule instance, AppDbHelper appDbHelper) {
    return Preconditions.checkNotNull(instance.provideDbHelper(appDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
