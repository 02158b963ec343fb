/*
 * Holds the app's object graph and injects the app, the message activity and the messaging
 * service. The builder takes the Application and a default AppModule; initialize then creates
 * every provider, each after the ones it reads, most wrapped in DoubleCheck so the first get
 * builds an instance that later calls return. inject(App) gives the app two dispatching injectors
 * keyed by activity and service class; their entries hand out new subcomponent builders, and the
 * subcomponents read the outer component's shared providers, so the activity's view-model factory
 * and the service see one repository.
 */
package bd.com.evaly.hero.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.App_MembersInjector;
import bd.com.evaly.hero.ViewModelProviderFactory;
import bd.com.evaly.hero.data.local.db.AppDatabase;
import bd.com.evaly.hero.data.local.db.AppDbHelper;
import bd.com.evaly.hero.data.local.db.AppDbHelper_Factory;
import bd.com.evaly.hero.data.local.db.DbHelper;
import bd.com.evaly.hero.data.local.prefs.AppPreferencesHelper;
import bd.com.evaly.hero.data.local.prefs.AppPreferencesHelper_Factory;
import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;
import bd.com.evaly.hero.data.remote.ApiService;
import bd.com.evaly.hero.data.remote.ApiServiceHolder;
import bd.com.evaly.hero.data.remote.AppRepository;
import bd.com.evaly.hero.data.remote.CoreApiHandler;
import bd.com.evaly.hero.data.remote.TokenAuthenticator;
import bd.com.evaly.hero.di.module.ActivityModule_ProvideMainActivity;
import bd.com.evaly.hero.di.module.ActivityModule_ProvideMessageActivity;
import bd.com.evaly.hero.di.module.AppModule;
import bd.com.evaly.hero.di.module.AppModule_ApiServiceHolderFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvideAppDatabaseFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvideAppRepoFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvideContextFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvideCoreApiHandlerFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvideDatabaseNameFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvideDbHelperFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvideOkHttpClientFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvidePreferenceNameFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvidePreferencesHelperFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvideRetrofitFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvideSchedulerProviderFactory;
import bd.com.evaly.hero.di.module.AppModule_ProvideTokenAuthenticatorFactory;
import bd.com.evaly.hero.di.module.ServiceModule_ProvideFirebaseService;
import bd.com.evaly.hero.service.MyFirebaseMessagingService;
import bd.com.evaly.hero.service.MyFirebaseMessagingService_MembersInjector;
import bd.com.evaly.hero.ui.main.MainActivity;
import bd.com.evaly.hero.ui.message.MessageActivity;
import bd.com.evaly.hero.ui.message.MessageActivity_MembersInjector;
import bd.com.evaly.hero.util.rx.SchedulerProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns a new subcomponent builder on every get, so each activity instance is seeded and
   * injected through a builder of its own.
   */
  private Provider<ActivityModule_ProvideMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ProvideMessageActivity.MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;

  private Provider<ServiceModule_ProvideFirebaseService.MyFirebaseMessagingServiceSubcomponent.Builder> myFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * Wraps the Application passed to the builder; InstanceFactory returns that same object on every
   * get.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so this provider keeps no instance itself; the OkHttp client reads
   * it directly, while the authenticator and repository reach it through
   * providePreferencesHelperProvider, which does keep one.
   */
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * Cached, and handed to both the token authenticator and the Retrofit provider, so the two share
   * one ApiServiceHolder.
   */
  private Provider<ApiServiceHolder> apiServiceHolderProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ApiService> provideRetrofitProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Unscoped like the preferences helper provider; the wiring below reads it only through
   * provideDbHelperProvider, whose cache means one AppDbHelper is requested.
   */
  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<CoreApiHandler> provideCoreApiHandlerProvider;

  private Provider<AppRepository> provideAppRepoProvider;

  /**
   * Only Builder.build calls this, after checking the Application is set and filling in AppModule.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new two-entry map on each call; the raw Provider casts let the builder providers sit
   * under the map's AndroidInjector.Factory value type.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(2)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(MessageActivity.class, (Provider) messageActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Of the four maps only the class-keyed activity map has entries, so an activity is matched by
   * its class; an activity class missing from that map has no injector here.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<? extends Activity>>>emptyMap());
  }

  /**
   * One entry: the messaging service class mapped to its subcomponent builder provider.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
        MyFirebaseMessagingService.class, (Provider) myFirebaseMessagingServiceSubcomponentBuilderProvider);
  }

  /**
   * Same layout as the activity injector, with the single service entry in the class-keyed slot.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        getMapOfClassOfAndProviderOfFactoryOf2(),
        Collections.<String, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  /**
   * Order matters: each factory captures the provider fields it is given at creation, so a line
   * moved above the one that assigns its input would capture null and fail on first get. For
   * example, provideAppRepoProvider takes five providers, all assigned on the lines above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ProvideMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ProvideMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.messageActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ProvideMessageActivity.MessageActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ProvideMessageActivity.MessageActivitySubcomponent.Builder get() {
            return new MessageActivitySubcomponentBuilder();
          }
        };
    this.myFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<ServiceModule_ProvideFirebaseService.MyFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_ProvideFirebaseService.MyFirebaseMessagingServiceSubcomponent.Builder get() {
            return new MyFirebaseMessagingServiceSubcomponentBuilder();
          }
        };
    // builder.application is non-null here, since build throws before reaching the constructor
    // otherwise.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // The preference name comes from an unscoped factory, so nothing here caches it between helper
    // requests.
    this.appPreferencesHelperProvider = AppPreferencesHelper_Factory.create(provideContextProvider, AppModule_ProvidePreferenceNameFactory.create(builder.appModule));
    this.apiServiceHolderProvider = DoubleCheck.provider(AppModule_ApiServiceHolderFactory.create(builder.appModule));
    this.providePreferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(builder.appModule, appPreferencesHelperProvider));
    // The authenticator gets the cached holder and cached preferences helper, the same instances
    // the Retrofit provider and repository receive below.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(AppModule_ProvideTokenAuthenticatorFactory.create(builder.appModule, apiServiceHolderProvider, providePreferencesHelperProvider));
    // Unlike the authenticator, the client is given the unscoped appPreferencesHelperProvider
    // rather than providePreferencesHelperProvider.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(builder.appModule, appPreferencesHelperProvider, provideTokenAuthenticatorProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(builder.appModule, provideOkHttpClientProvider, apiServiceHolderProvider));
    // The database name factory is created inline; the DoubleCheck wrapper means the database is
    // built with that name once per component.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(builder.appModule, AppModule_ProvideDatabaseNameFactory.create(builder.appModule), provideContextProvider));
    this.appDbHelperProvider = AppDbHelper_Factory.create(provideAppDatabaseProvider);
    this.provideDbHelperProvider = DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create(builder.appModule, appDbHelperProvider));
    // The scheduler provider and the core API handler below take nothing but the module.
    this.provideSchedulerProvider = DoubleCheck.provider(AppModule_ProvideSchedulerProviderFactory.create(builder.appModule));
    this.provideCoreApiHandlerProvider = DoubleCheck.provider(AppModule_ProvideCoreApiHandlerFactory.create(builder.appModule));
    // The repository combines the Retrofit service, preferences helper, database helper, scheduler
    // provider and core API handler; as it is cached, the message activity's view-model factory
    // and the messaging service receive the same instance.
    this.provideAppRepoProvider = DoubleCheck.provider(AppModule_ProvideAppRepoFactory.create(builder.appModule, provideRetrofitProvider, providePreferencesHelperProvider, provideDbHelperProvider, provideSchedulerProvider, provideCoreApiHandlerProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Each injection builds fresh dispatching injectors and maps, though the builder providers
   * inside them are the component's own fields.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Offers no setter for AppModule, so build always fills in a new default one.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The Application is required: calling build without application(...) throws
      // IllegalStateException naming android.app.Application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null argument fails here at once through checkNotNull, not later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Builder for the main activity's subcomponent; build throws IllegalStateException if
   * seedInstance was not called first.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityModule_ProvideMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ProvideMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityModule_ProvideMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    /**
     * Sets no members: the main activity receives nothing from the graph through this
     * subcomponent.
     */
    @Override
    public void inject(MainActivity arg0) {}
  }

  /**
   * Same seed check as the main activity builder, for the message activity.
   */
  private final class MessageActivitySubcomponentBuilder extends ActivityModule_ProvideMessageActivity.MessageActivitySubcomponent.Builder {
    private MessageActivity seedInstance;

    @Override
    public ActivityModule_ProvideMessageActivity.MessageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MessageActivitySubcomponentImpl implements ActivityModule_ProvideMessageActivity.MessageActivitySubcomponent {
    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {}

    /**
     * A new factory on each call, but its three arguments come from cached providers, so every
     * factory shares the same repository, scheduler provider and preferences helper.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(DaggerAppComponent.this.provideAppRepoProvider.get(), DaggerAppComponent.this.provideSchedulerProvider.get(), DaggerAppComponent.this.providePreferencesHelperProvider.get());
    }

    /**
     * All four maps are empty, so no fragment class has an injector registered under the message
     * activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(),
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap(),
          Collections.<String, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @Override
    public void inject(MessageActivity arg0) {
      injectMessageActivity(arg0);
    }

    /**
     * Fills the activity's view-model factory and fragment injector, then returns the same
     * instance.
     */
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      MessageActivity_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
      MessageActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same seed check as the activity builders, for the messaging service.
   */
  private final class MyFirebaseMessagingServiceSubcomponentBuilder extends ServiceModule_ProvideFirebaseService.MyFirebaseMessagingServiceSubcomponent.Builder {
    private MyFirebaseMessagingService seedInstance;

    @Override
    public ServiceModule_ProvideFirebaseService.MyFirebaseMessagingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new MyFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFirebaseMessagingService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MyFirebaseMessagingServiceSubcomponentImpl implements ServiceModule_ProvideFirebaseService.MyFirebaseMessagingServiceSubcomponent {
    private MyFirebaseMessagingServiceSubcomponentImpl(MyFirebaseMessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(MyFirebaseMessagingService arg0) {
      injectMyFirebaseMessagingService(arg0);
    }

    /**
     * The service receives the cached repository, the same instance passed to the message
     * activity's view-model factory.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectAppRepository(instance, DaggerAppComponent.this.provideAppRepoProvider.get());
      return instance;
    }
  }
}
