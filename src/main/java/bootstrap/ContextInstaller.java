package bootstrap;

import android.content.Context;
import android.util.Log;

/**
 * Prepares the application's class loading once the base context is attached, as the MultiDex
 * support library's install does. A VM that loads every classes*.dex of the APK itself (ART and
 * Dalvik 2.1+, all releases from API 21) needs nothing more; older VMs are not supported.
 */
public final class ContextInstaller {

    private static final String TAG = "ContextInstaller";
    private static boolean installed;

    public static synchronized void install(Context context) {
        if (installed) {
            return;
        }
        if (!isVmMultidexCapable(System.getProperty("java.vm.version"))) {
            throw new IllegalStateException("Secondary dex loading is not supported on VM "
                    + System.getProperty("java.vm.version"));
        }
        Log.i(TAG, "VM has multidex support, nothing to install for " + context.getPackageName());
        installed = true;
    }

    /** True for VM versions 2.1 and above, e.g. "2.1.0"; any version that cannot be read counts. */
    static boolean isVmMultidexCapable(String vmVersion) {
        if (vmVersion == null) {
            return true;
        }
        String[] parts = vmVersion.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
