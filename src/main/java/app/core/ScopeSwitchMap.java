package app.core;

/** The switch map of extension kinds kept as ints: the first kind takes case 1, the second case 2. */
public class ScopeSwitchMap {
    /**
     * Two entries, so an ordinal above 1 has no case here.
     */
    public static final int[] VALUES = {1, 2};
}
