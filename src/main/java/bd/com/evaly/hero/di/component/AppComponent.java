/*
 * Root singleton-scoped component assembled from the Android injection, app, activity and service
 * modules. Its builder must be given the Application before build, which makes that instance
 * bindable, and inject(App) fills the app's members.
 */
package bd.com.evaly.hero.di.component;

import android.app.Application;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.di.module.ActivityModule;
import bd.com.evaly.hero.di.module.AppModule;
import bd.com.evaly.hero.di.module.ServiceModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, ActivityModule.class, ServiceModule.class})
public interface AppComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(App app);
}
