package app.core;

/** The metadata extension of JVM classes; TYPE identifies it among extension types. */
public final class JvmClassExtension {
    /**
     * Holds no state, so only its identity tells this extension type apart.
     */
    public static final JvmClassExtension TYPE = new JvmClassExtension();
}
