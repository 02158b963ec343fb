package bd.com.evaly.hero.util;

import android.widget.Toast;

import bd.com.evaly.hero.App;

public class ToastUtils {
    public static void show(String message){
        // Does nothing when the app context has not been set.
        if (App.getmContext() != null) Toast.makeText(App.getmContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(String message, boolean isLong){
        if (App.getmContext() != null) Toast.makeText(App.getmContext(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(int message){
        if (App.getmContext() != null) show(App.getmContext().getText(message).toString());
    }

    public static void show(int message, boolean isLong){
        if (App.getmContext() != null) show(App.getmContext().getText(message).toString(), isLong);
    }
}
