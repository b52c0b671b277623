/*
 * Lookup table turning NumberKind ordinals into case numbers 1 to 4 for a switch; any slot that is
 * not set reads 0.
 */
package app.core;

public abstract class SwitchMapHolder4 {

    public static final int[] NUMBER_KIND_SWITCH = new int[NumberKind.kinds().length];

    static {
        // Each entry is filled in its own try, so a NoSuchFieldError skips only that entry.
        try {
            NUMBER_KIND_SWITCH[NumberKind.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NUMBER_KIND_SWITCH[NumberKind.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NUMBER_KIND_SWITCH[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NUMBER_KIND_SWITCH[6] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
