/*
 * Builds two lookup tables at class load that map enum positions to small case numbers counting up
 * from 1; any slot that no statement below sets stays 0. ACCESS_LEVEL_MAP has one slot per
 * AccessLevel constant, and KIND_MAP has one slot per element of the array that
 * KindTable.ordinals(7) returns.
 */
package app.core;

public abstract class AccessMapHolder {
    public static final int[] ACCESS_LEVEL_MAP = new int[AccessLevel.values().length];
    public static final int[] KIND_MAP;

    static {
        // Each store has its own try, so a NoSuchFieldError from one missing constant skips only
        // that slot and initialization goes on to the next store.
        try {
            ACCESS_LEVEL_MAP[5] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ACCESS_LEVEL_MAP[AccessLevel.SUBCLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ACCESS_LEVEL_MAP[AccessLevel.PACKAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ACCESS_LEVEL_MAP[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ACCESS_LEVEL_MAP[AccessLevel.SAMECLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ACCESS_LEVEL_MAP[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        // KIND_MAP slots are set at fixed positions, so position 0 maps to 7 and position 2 maps
        // to 1.
        KIND_MAP = new int[KindTable.ordinals(7).length];
        try {
            KIND_MAP[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            KIND_MAP[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            KIND_MAP[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            KIND_MAP[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            KIND_MAP[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            KIND_MAP[1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            KIND_MAP[0] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
