package app.core;

public class Builtins {
    /** The namespace of the built-in names, the root every other namespace is linked under. */
    public static final Namespace ROOT = new Namespace();
}
