/*
 * Holds a lookup table indexed by SwitchKind position that gives each kind a case number from 1 to
 * 13. The table is built once, when the class is initialised.
 */
package app.core;

public abstract class OpcodeSwitchMap {
    public static final int[] $SwitchMap$app$core$SwitchKind;

    static {
        // The table is as long as the SwitchKind list; positions that are not assigned below stay
        // 0.
        int[] is = new int[SwitchKind.all().length];
        try {
            // Each store sits in its own try block, so a NoSuchFieldError on one entry skips only
            // that entry and the others are still filled.
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Position 1 is numbered out of order: it gets case 5, while positions 2 to 4 get 2 to
            // 4.
            is[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$SwitchKind = is;
    }
}
