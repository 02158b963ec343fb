package bd.com.evaly.hero;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Retrofit picks its Android platform (callbacks on the main looper) only when java.vm.name is
 * "Dalvik"; this loads retrofit2.Platform in each sandbox under that name, as on a device.
 */
public class RetrofitMainThreadPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        String name = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, RetrofitMainThreadPlugin.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", name);
        }
    }
}
