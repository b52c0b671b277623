/*
 * The array has one slot per SlotKind constant and is filled once when the class loads. Each
 * assignment has its own try block, so a NoSuchFieldError for one constant leaves that slot at 0
 * and the other slots still filled.
 */
package app.core;

// Maps SlotKind ordinals to the labels of switch statements over SlotKind.
public abstract class EnumOrdinalMap3 {
    public static final int[] $SwitchMap$gbko$mscq$SlotKind = new int[SlotKind.all().length];

    static {
        try {
            $SwitchMap$gbko$mscq$SlotKind[SlotKind.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$SlotKind[SlotKind.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SlotKind objectKind = SlotKind.OBJECT;
            $SwitchMap$gbko$mscq$SlotKind[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SlotKind objectKind = SlotKind.OBJECT;
            $SwitchMap$gbko$mscq$SlotKind[4] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
