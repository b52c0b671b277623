package app.core;

/**
 * The shared environments; ROOT is the outermost scope, which has no enclosing one.
 */
public final class Environments {
    public static final Environment2 ROOT = new Environment2() {
    };

    private Environments() {
    }
}
