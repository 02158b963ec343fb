package bd.com.evaly.hero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import bd.com.evaly.hero.service.MyFirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

/**
 * The start harness (the host's part): starts the manifest's launcher activity the way Android does,
 * with the backend stand-in running, follows the activity it opens, and prints the screen that shows:
 * the activity, its visible texts and a PNG screenshot. With -Dpush=key=value,... it then hands that
 * push message to the app's FirebaseMessagingService, as the host delivers one.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dsurefire.useFile=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.backend();
        Activity activity = Host.launch();
        Host.gps(23.7808, 90.4070);
        settle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        if (opened != null) {
            activity = Host.start(opened);
            settle();
        }
        String push = System.getProperty("push", "");
        if (!push.isEmpty()) {
            Map<String, String> data = new HashMap<>();
            for (String pair : push.split(","))
                data.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                    .onMessageReceived(new RemoteMessage.Builder("host").setData(data).build());
            settle();
            System.out.println("push delivered: " + data);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("user.dir"), "target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("texts: " + Host.texts(activity));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Host.idle();
            Thread.sleep(25);
        }
    }
}
