package app.core;

/** The optimization flags of one nesting level, and the primitive types used in it. */
public class OptimizeState {
    public final OptimizeState parent;
    public boolean canOptimize;
    public boolean shouldOptimize;
    /**
     * One flag per slot of OptimizeTypes.VALUES, indexed through OptimizeTypes.INDEX. involved
     * stays null until it is set.
     */
    public boolean[] involvedTypes = new boolean[OptimizeTypes.VALUES.length];
    public boolean[] involved;

    public OptimizeState(OptimizeState parent) {
        this.parent = parent;
    }
}
