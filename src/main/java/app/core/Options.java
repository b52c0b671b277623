package app.core;

/** Switches that tune how much a pass does. */
public class Options {
    public static final Options DEFAULT = new Options(false, false);
    /** The options of static invokes, which read locals too. */
    public static final Options STATIC = new Options(true, false);

    public final boolean inspectLocals;
    public final boolean aggressive;

    public Options(boolean inspectLocals, boolean aggressive) {
        this.inspectLocals = inspectLocals;
        this.aggressive = aggressive;
    }

    public boolean inspectLocals() {
        return inspectLocals;
    }

    public boolean isAggressive() {
        return aggressive;
    }
}
