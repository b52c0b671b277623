package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed version of the app. */
public final class AppVersion {
    private AppVersion() {
    }

    // The version code of this package, or -1 when the package manager does not know it.
    public static long versionCode(Context context) {
        try {
            // getLongVersionCode is available only from Android API level 28.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // Not finding the app's own package gives -1 rather than an exception.
            return -1;
        }
    }
}
