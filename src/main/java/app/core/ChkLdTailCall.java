package app.core;

/** A static call (INVOKE_STATIC): no receiver, every argument is a parameter of the method. */
public abstract class ChkLdTailCall extends Args {
    @Override
    public ChkLdTailCall asTailCall() {
        // Already a tail call, so it returns itself unchanged.
        return this;
    }
}
