/*
 * Shows short or long toasts from a string or a string resource id, using the application context,
 * and does nothing while that context is null.
 */
package bd.com.evaly.hero.util;

import android.widget.Toast;

import bd.com.evaly.hero.App;

public class ToastUtils {
    public static void show(String message){
        if (App.getAppContext() != null) Toast.makeText(App.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(String message, boolean isLong){
        if (App.getAppContext() != null) Toast.makeText(App.getAppContext(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Resolves the resource id to text and hands it to the string overload.
     */
    public static void show(int message){
        if (App.getAppContext() != null) show(App.getAppContext().getText(message).toString());
    }

    public static void show(int message, boolean isLong){
        if (App.getAppContext() != null) show(App.getAppContext().getText(message).toString(), isLong);
    }
}
