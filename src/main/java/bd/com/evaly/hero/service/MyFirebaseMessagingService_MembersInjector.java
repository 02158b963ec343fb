/*
 * Fills the service's AppRepository field for Dagger. It holds a provider, and injectMembers takes
 * one instance from it and writes that instance into the package-private field through
 * injectAppRepository, which does the single assignment and can also be called directly.
 */
package bd.com.evaly.hero.service;

import bd.com.evaly.hero.data.remote.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<AppRepository> appRepositoryProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectAppRepository(
      MyFirebaseMessagingService instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
