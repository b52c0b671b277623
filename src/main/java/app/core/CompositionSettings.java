package app.core;

/**
 * Composing reads mode before anything else, so this class is initialised before composition
 * starts.
 */
public final class CompositionSettings {
    /** Read before composing so this class is initialised first; 0 composes members in declaration order. */
    public static int mode;
}
