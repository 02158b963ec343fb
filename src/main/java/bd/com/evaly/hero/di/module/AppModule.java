/*
 * Supplies the app-wide objects Dagger injects: context, Room database, preferences, schedulers,
 * the HTTP client, the Retrofit ApiService, the repository, Gson, and location and remote-config
 * helpers. Only the two name strings and the API key are unscoped; the rest are singletons.
 * Network objects chain from OkHttpClient, with TokenInterceptor and TokenAuthenticator, into
 * ApiService, which provideRetrofit also stores in the shared ApiServiceHolder. TokenAuthenticator
 * takes the holder rather than ApiService, because ApiService depends on OkHttpClient, which
 * depends on the authenticator, and a direct dependency would close a cycle. The holder stays
 * empty until provideRetrofit runs.
 */
package bd.com.evaly.hero.di.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import bd.com.evaly.hero.data.local.db.AppDatabase;
import bd.com.evaly.hero.data.local.db.AppDbHelper;
import bd.com.evaly.hero.data.local.db.DbHelper;
import bd.com.evaly.hero.data.local.prefs.AppPreferencesHelper;
import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;
import bd.com.evaly.hero.data.remote.ApiService;
import bd.com.evaly.hero.data.remote.ApiServiceHolder;
import bd.com.evaly.hero.data.remote.AppRepository;
import bd.com.evaly.hero.data.remote.CoreApiHandler;
import bd.com.evaly.hero.data.remote.TokenAuthenticator;
import bd.com.evaly.hero.data.remote.TokenInterceptor;
import bd.com.evaly.hero.di.ApiInfo;
import bd.com.evaly.hero.di.DatabaseInfo;
import bd.com.evaly.hero.di.PreferenceInfo;
import bd.com.evaly.hero.util.rx.AppSchedulerProvider;
import bd.com.evaly.hero.util.rx.SchedulerProvider;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {

    /**
     * The Application doubles as the Context binding, so Room and other consumers get an
     * application-lifetime context rather than an activity.
     */
    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application;
    }

    /**
     * The DatabaseInfo qualifier keeps this String apart from the other String bindings marked
     * PreferenceInfo and ApiInfo, which Dagger could not otherwise tell apart.
     */
    @DatabaseInfo
    @Provides
    String provideDatabaseName() {
        return "efood_hero.db";
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @PreferenceInfo
    @Provides
    String providePreferenceName() {
        return "efood_hero_pref";
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    /**
     * The binding is unscoped, so each injection reads the access token stored at that moment
     * rather than one cached at startup.
     */
    @ApiInfo
    @Provides
    String provideApiKey(PreferencesHelper preferencesHelper) {
        return preferencesHelper.getAccessToken();
    }

    @Provides
    @Singleton
    AppDatabase provideAppDatabase(@DatabaseInfo String dbName, Context context) {
        // When the schema version changes and no migration is registered, Room drops and recreates
        // the tables, so locally stored data is lost rather than the app crashing.
        return Room.databaseBuilder(context, AppDatabase.class, dbName)
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @Provides
    @Singleton
    AppRepository provideAppRepo(ApiService apiService, PreferencesHelper prefHelper, DbHelper dbHelper, SchedulerProvider appScheduler, CoreApiHandler coreApiHandler){
        return new AppRepository(apiService, prefHelper, dbHelper, appScheduler, coreApiHandler);
    }

    @Provides
    @Singleton
    ApiServiceHolder apiServiceHolder(){
        return new ApiServiceHolder();
    }

    @Provides
    @Singleton
    TokenAuthenticator provideTokenAuthenticator(ApiServiceHolder apiServiceHolder, PreferencesHelper prefHelper){
        return new TokenAuthenticator(apiServiceHolder, prefHelper);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(AppPreferencesHelper appPreferencesHelper, TokenAuthenticator tokenAuthenticator) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // Each of the three timeouts is 30000 ms, which is 30 seconds, for connecting, reading and
        // writing.
        okHttpClientBuilder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(30000L, TimeUnit.MILLISECONDS);

        // The interceptor runs on every outgoing request; OkHttp calls the authenticator only when
        // a response carries an authentication challenge such as 401.
        okHttpClientBuilder.addInterceptor(new TokenInterceptor(appPreferencesHelper));

        okHttpClientBuilder.authenticator(tokenAuthenticator);

        return okHttpClientBuilder.build();
    }

    @Provides
    @Singleton
    ApiService provideRetrofit(OkHttpClient okHttpClient, ApiServiceHolder apiServiceHolder) {
        // Uses a default GsonConverterFactory, not the Gson built by provideGson, so the
        // Expose-only rule there does not apply to API bodies.
        ApiService apiService = new Retrofit.Builder()
                .baseUrl("https://api.shop.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ApiService.class);

        // Fills the shared holder as a side effect, so anything that reads the holder only sees
        // the service after this provider has first run.
        apiServiceHolder.setApiService(apiService);

        return apiService;
    }

    @Provides
    @Singleton
    CoreApiHandler provideCoreApiHandler(){
        return new CoreApiHandler();
    }


    @Provides
    @Singleton
    Gson provideGson() {
        // Only fields marked with Gson's Expose annotation are serialized or deserialized; every
        // other field is skipped.
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    @Provides
    @Singleton
    GoogleApiClient.Builder provideGoogleApiClient(Application context){
        // Returns a builder with the LocationServices API added, not a built client; callers must
        // finish configuring it and call build.
        return new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API);
    }

    @Provides
    @Singleton
    FusedLocationProviderClient fusedLocationProviderClient(Application context){
        return LocationServices.getFusedLocationProviderClient(context);
    }

    @Provides
    @Singleton
    FirebaseRemoteConfig provideFirebaseRemoteConfig(){
        // Settings are applied with setConfigSettingsAsync and not awaited, so the instance is
        // returned before they take effect. 800 seconds between fetches is 13 minutes 20 seconds.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(800)
                .build();

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        return firebaseRemoteConfig;
    }

    @Provides
    @Singleton
    LocationRequest provideLocationRequest(){
        LocationRequest locationRequest = LocationRequest.create();
        // Asks for high-accuracy fixes every 10000 ms (10 s), but accepts them as often as every
        // 100 ms when other requests already produce locations.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(100);
        return locationRequest;
    }

}
