/*
 * Factory for the AppRepository binding. get() forwards its six stored pieces to provideInstance,
 * which resolves each provider and passes the results to proxyProvideAppRepo. That method calls
 * AppModule.provideAppRepo and rejects a null result with a NullPointerException. Every call to
 * get() builds a new repository, because this class caches nothing.
 */
package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.data.local.db.DbHelper;
import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;
import bd.com.evaly.hero.data.remote.ApiService;
import bd.com.evaly.hero.data.remote.AppRepository;
import bd.com.evaly.hero.data.remote.CoreApiHandler;
import bd.com.evaly.hero.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppRepoFactory implements Factory<AppRepository> {
  /**
   * The module instance whose provideAppRepo method does the construction.
   */
  private final AppModule module;

  /**
   * Resolving this provider may build the OkHttpClient and Retrofit service the first time, which
   * also fills ApiServiceHolder.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  /**
   * Named appSchedulerProvider after the parameter, but it is a Provider of SchedulerProvider, so
   * get() returns the scheduler source itself.
   */
  private final Provider<SchedulerProvider> appSchedulerProvider;

  private final Provider<CoreApiHandler> coreApiHandlerProvider;

  public AppModule_ProvideAppRepoFactory(AppModule module, Provider<ApiService> apiServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<DbHelper> dbHelperProvider,
      Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CoreApiHandler> coreApiHandlerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.appSchedulerProvider = appSchedulerProvider;
    this.coreApiHandlerProvider = coreApiHandlerProvider;
  }

  @Override
  public AppRepository get() {
    return provideInstance(module, apiServiceProvider, preferencesHelperProvider, dbHelperProvider, appSchedulerProvider, coreApiHandlerProvider);
  }

  public static AppRepository provideInstance(AppModule module,
      Provider<ApiService> apiServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DbHelper> dbHelperProvider, Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CoreApiHandler> coreApiHandlerProvider) {
    // Providers are resolved left to right: ApiService, PreferencesHelper, DbHelper,
    // SchedulerProvider, then CoreApiHandler. So the network stack is built before the preferences
    // and database. A failure in an earlier provider stops the later ones from being called.
    return proxyProvideAppRepo(module, apiServiceProvider.get(), preferencesHelperProvider.get(), dbHelperProvider.get(), appSchedulerProvider.get(), coreApiHandlerProvider.get());
  }

  public static AppModule_ProvideAppRepoFactory create(AppModule module,
      Provider<ApiService> apiServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DbHelper> dbHelperProvider, Provider<SchedulerProvider> appSchedulerProvider,
      Provider<CoreApiHandler> coreApiHandlerProvider) {
    // Builds the factory from the same six arguments without resolving any of them; resolution
    // waits until get().
    return new AppModule_ProvideAppRepoFactory(module, apiServiceProvider, preferencesHelperProvider, dbHelperProvider, appSchedulerProvider, coreApiHandlerProvider);
  }

  public static AppRepository proxyProvideAppRepo(AppModule instance, ApiService apiService,
      PreferencesHelper prefHelper, DbHelper dbHelper, SchedulerProvider appScheduler,
      CoreApiHandler coreApiHandler) {
    // Argument order must match provideAppRepo: service, preferences, database helper, schedulers,
    // core handler.
    return Preconditions.checkNotNull(instance.provideAppRepo(apiService, prefHelper, dbHelper, appScheduler, coreApiHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
