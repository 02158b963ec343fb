/*
 * Dagger factory for AppDbHelper: each get() reads the database provider once and builds a new
 * helper. create stores the provider, and newAppDbHelper builds from a database that is already
 * resolved.
 */
package bd.com.evaly.hero.data.local.db;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDbHelper_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppDbHelper get() {
    return provideInstance(appDatabaseProvider);
  }

  public static AppDbHelper provideInstance(Provider<AppDatabase> appDatabaseProvider) {
    // Gives a new AppDbHelper on every call; any sharing depends on the provider's scope.
    return new AppDbHelper(appDatabaseProvider.get());
  }

  public static AppDbHelper_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new AppDbHelper_Factory(appDatabaseProvider);
  }

  public static AppDbHelper newAppDbHelper(AppDatabase appDatabase) {
    return new AppDbHelper(appDatabase);
  }
}
