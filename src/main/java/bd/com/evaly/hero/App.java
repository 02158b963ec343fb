/*
 * Runs at process start: it stores itself in a static context, then builds the Dagger component
 * and injects the activity and service dispatchers, which it hands to dagger.android when asked.
 * Static helpers built on that context sign the rider out and check whether a service is running.
 * Because every helper reads mContext, none of them works before onCreate has run.
 */
package bd.com.evaly.hero;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import bd.com.evaly.hero.di.component.DaggerAppComponent;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.ui.auth.SignInActivity;
import bd.com.evaly.hero.util.preference.MyPreference;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

public class App extends Application implements HasActivityInjector, HasServiceInjector {

    public static Context mContext;

    public static boolean eHealthSelected = false;

    public static String[] cancellationReason;

    /**
     * Filled by App_MembersInjector during onCreate and returned from activityInjector;
     * serviceDispatchingAndroidInjector below is set the same way for serviceInjector.
     */
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before any static helper runs, since logout, isMyServiceRunning and
        // getAppContext all read mContext.
        mContext = this;

        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    /**
     * Returns null if called before onCreate has assigned mContext.
     */
    public static Context getAppContext() {
        return mContext;
    }

    /**
     * Clears everything saved for the signed-in rider but the language, and opens the sign-in
     * screen in a new task.
     */
    public static void logout(Activity activity) {
        // The language is read before clearAll and written back after it, so the rider's language
        // setting is kept across the wipe.
        String language = CredentialManager.getLanguage();
        MyPreference.with(mContext).clearAll();
        CredentialManager.setLanguage(language);

        Intent intent = new Intent(activity, SignInActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity of the old task, so Back cannot
        // return to a signed-in screen; finish() then ends the calling activity too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Compares the class name of each running service with serviceClass; Integer.MAX_VALUE puts no
     * cap on the list. getRunningServices is deprecated, and on newer Android versions it returns
     * only the app's own services.
     */
    @SuppressWarnings("deprecation")
    public static boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceDispatchingAndroidInjector;
    }
}
