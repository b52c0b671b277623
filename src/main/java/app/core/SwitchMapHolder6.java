/*
 * Table mapping FieldKind ordinals to case numbers 1 to 4 for message, group, message list and
 * group list.
 */
package app.core;

public class SwitchMapHolder6 {
    public static final int[] $SwitchMap$app$core$FieldKind = new int[FieldKind.values().length];

    static {
        // Each store is guarded on its own, so a constant missing at run time leaves its slot 0
        // instead of failing class initialization.
        try {
            $SwitchMap$app$core$FieldKind[FieldKind.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$FieldKind[FieldKind.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$FieldKind[FieldKind.MESSAGE_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$FieldKind[FieldKind.GROUP_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
