package app.core;

/** A reference that cannot be resolved; every such reference collapses to INSTANCE. */
public final class Unresolved extends BaseExpression {
    public static final Unresolved INSTANCE = new Unresolved();

    private Unresolved() {
    }

    @Override
    public boolean isUnknown() {
        return true;
    }
}
