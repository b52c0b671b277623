/*
 * Table from FrameKind ordinal to a small case number, filled once when the class initializes so
 * that switches over frame kinds can use dense case labels.
 */
package app.core;

public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$app$core$FrameKind = new int[FrameKind.all().length];

    static {
        // Each slot is written in its own try block, so a NoSuchFieldError for one kind leaves
        // that slot at zero without stopping the other writes or class initialization.
        try {
            $SwitchMap$app$core$FrameKind[FrameKind.OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$core$FrameKind[FrameKind.INT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            FrameKind kind = FrameKind.OBJECT;
            $SwitchMap$app$core$FrameKind[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$app$core$FrameKind[FrameKind.LONG.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            FrameKind kind = FrameKind.OBJECT;
            $SwitchMap$app$core$FrameKind[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
