package app.core;

/** An API level that code may require; ANDROID_PLATFORM means the platform itself is being built. */
public enum ApiLevel {
    /**
     * The only constant, so a non-null ApiLevel is always this one.
     */
    ANDROID_PLATFORM
}
