/*
 * Sets two static flags once, at class load, from JVM system properties compared
 * case-insensitively with "true". They are public and can still be changed afterwards.
 */
package app.core;

public class RuntimeOptions {
    public static boolean exitOnError = true;
    public static boolean directClassLoading = false;

    static {
        if ("true".equalsIgnoreCase(System.getProperty("ANTLR_DO_NOT_EXIT", "false"))) {
            exitOnError = false;
        }
        if ("true".equalsIgnoreCase(System.getProperty("ANTLR_USE_DIRECT_CLASS_LOADING", "false"))) {
            directClassLoading = true;
        }
    }
}
