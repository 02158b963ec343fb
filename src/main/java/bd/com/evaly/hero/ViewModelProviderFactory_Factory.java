/*
 * Dagger factory for ViewModelProviderFactory. get() and provideInstance take one value from each
 * of the three providers and call the constructor, so every call gives a new factory unless
 * something upstream caches it. create only stores the providers, and newViewModelProviderFactory
 * builds straight from values that are already resolved. Providers are read in
 * constructor-argument order: repository, schedulers, preferences.
 */
package bd.com.evaly.hero;

import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;
import bd.com.evaly.hero.data.remote.AppRepository;
import bd.com.evaly.hero.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelProviderFactory_Factory implements Factory<ViewModelProviderFactory> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ViewModelProviderFactory_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ViewModelProviderFactory get() {
    return provideInstance(appRepositoryProvider, schedulerProvider, preferencesHelperProvider);
  }

  public static ViewModelProviderFactory provideInstance(
      Provider<AppRepository> appRepositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Nothing is memoized here; any scoping comes from the providers passed in.
    return new ViewModelProviderFactory(appRepositoryProvider.get(), schedulerProvider.get(), preferencesHelperProvider.get());
  }

  public static ViewModelProviderFactory_Factory create(
      Provider<AppRepository> appRepositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ViewModelProviderFactory_Factory(appRepositoryProvider, schedulerProvider, preferencesHelperProvider);
  }

  public static ViewModelProviderFactory newViewModelProviderFactory(AppRepository appRepository,
      SchedulerProvider schedulerProvider, PreferencesHelper preferencesHelper) {
    return new ViewModelProviderFactory(appRepository, schedulerProvider, preferencesHelper);
  }
}
