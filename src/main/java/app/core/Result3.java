package app.core;

/**
 * The frame layout found for one code offset: its base and, when there are several, the ranges by
 * start key. INSTANCE and UNIT are the value of a function that returns nothing.
 */
public class Result3 {
    public static final UnitValue INSTANCE = UnitValue.INSTANCE;
    /**
     * The same instance as INSTANCE.
     */
    public static final UnitValue UNIT = UnitValue.INSTANCE;

    public final int base;
    public final Stack ranges;

    /**
     * The marker is not stored; only base and ranges are kept.
     */
    public Result3(int base, Stack ranges, AccessMarker marker) {
        this.base = base;
        this.ranges = ranges;
    }
}
