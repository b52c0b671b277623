/*
 * The table is filled once at class load. Each slot is guarded separately, so a missing enum
 * constant leaves that slot at zero instead of failing initialisation.
 */
package app.core;

// Switch table from ClassKind ordinals to case numbers.
public abstract class KindOrdinalMap {
    public static final int[] kindOrdinals = new int[ClassKind.values().length];

    static {
        try {
            kindOrdinals[ClassKind.ANNOTATION_INTERFACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[ClassKind.CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // The remaining slots are written at fixed indices 2 to 4, not through a constant's
            // ordinal.
            kindOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
