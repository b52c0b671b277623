package app.core;

/**
 * Determine the type of environment we're running in.
 */
public final class PlatformDetector {

    /**
     * A class that doesn't ship with the JDK, but is available in Android.
     */
    public static final Class<?> memoryClass = detectClass("libcore.io.Memory");

    /**
     * Detection happens once, during class initialization.
     */
    public static final boolean robolectricPresent = detectClass("org.robolectric.Robolectric") != null;

    private static Class<?> detectClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final Throwable e) {
            return null;
        }
    }

    /**
     * Return whether or not we are running on "Android": an
     * Android-only class was found and the "Robolectric" class
     * is absent.
     *
     * @return True if we can verify that we are running on Android.
     */
    public static boolean isAndroid() {
        // Robolectric on the classpath means an emulated Android on the JVM, so that case reports
        // false.
        return (memoryClass != null && !robolectricPresent);
    }
}
