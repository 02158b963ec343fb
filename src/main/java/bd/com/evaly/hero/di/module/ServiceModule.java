/*
 * Registers MyFirebaseMessagingService for member injection through dagger.android, giving that
 * service its own injector subcomponent.
 */
package bd.com.evaly.hero.di.module;

import bd.com.evaly.hero.service.MyFirebaseMessagingService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceModule {
    @ContributesAndroidInjector
    abstract MyFirebaseMessagingService provideFirebaseService();
}
