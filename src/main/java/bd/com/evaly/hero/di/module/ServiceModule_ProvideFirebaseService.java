/*
 * Wires a per-service injector into dagger.android's service injector map. A subcomponent for
 * MyFirebaseMessagingService is declared, and its Builder is bound into the map under that
 * service's class key. When the service asks to be injected, the lookup finds this builder, which
 * builds the subcomponent that fills the service's fields.
 */
package bd.com.evaly.hero.di.module;

import android.app.Service;

import bd.com.evaly.hero.service.MyFirebaseMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.android.AndroidInjector for {@link bd.com.evaly.hero.service.MyFirebaseMessagingService}.
 *
 * @see ServiceModule
 */
@Module(subcomponents = ServiceModule_ProvideFirebaseService.MyFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceModule_ProvideFirebaseService {
    /**
     * The private constructor stops instantiation; only the abstract bindings are used.
     */
    private ServiceModule_ProvideFirebaseService() {
    }

    @Binds
    @IntoMap
    @ServiceKey(MyFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(MyFirebaseMessagingServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface MyFirebaseMessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyFirebaseMessagingService> {
        }
    }
}
