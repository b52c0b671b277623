package app.core;

/**
 * A class-file instruction that keeps the environment it was read in.
 */
public abstract class InsnBase extends AbstractInsn2 {
    public final Env env;

    public InsnBase(Env env) {
        this.env = env;
    }
}
