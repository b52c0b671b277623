/*
 * Maps the FieldKind ordinals of GROUP, MESSAGE and ENUM to case numbers 1 to 3; any other kind,
 * or a constant that no longer exists, stays 0 and matches no case.
 */
package app.core;

public class FieldTypeSwitchMaps2 {
    public static final int[] $SwitchMap$app$core$FieldKind = new int[FieldKind.values().length];

    static {
        try {
            $SwitchMap$app$core$FieldKind[FieldKind.GROUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$FieldKind[FieldKind.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$FieldKind[FieldKind.ENUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
