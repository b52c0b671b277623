package app.core;

public abstract class ConstantMatcher {
    public final ConstantContext context;

    public ConstantMatcher(ConstantContext context) {
        this.context = context;
    }

    public abstract IntValueNode createNode();

    /**
     * What the three ints mean is left to each subclass.
     */
    public abstract boolean matches(int first, int second, int third);

    public abstract int kind();
}
