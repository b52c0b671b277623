/*
 * Maps two IntEnumSupport ordinals to case numbers 1 and 2; other slots stay 0, and each entry
 * fails alone.
 */
package app.core;

public abstract class SwitchMapHolderInt {

    public static final int[] ORDINAL_MAP = new int[IntEnumSupport.valuesOf(2).length];

    static {
        try {
            ORDINAL_MAP[IntEnumSupport.ordinalOf(1)] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_MAP[IntEnumSupport.ordinalOf(2)] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
