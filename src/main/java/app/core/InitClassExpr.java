package app.core;

/** Runs the static initializer of a class, if it has not run yet; it makes no value. */
public class InitClassExpr extends Expr {
    /** The R8 IR opcode of an init-class. */
    public static final int INIT_CLASS = 27;

    public final Object holder;

    public InitClassExpr(Object holder) {
        this.holder = holder;
    }

    @Override
    public int opcode() {
        return INIT_CLASS;
    }

    // The initializer may throw, and what it does can be seen.
    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSameKind(Expr other) {
        // Holders are compared with equals, so holder must not be null.
        return other instanceof InitClassExpr && ((InitClassExpr) other).holder.equals(holder);
    }
}
