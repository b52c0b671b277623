/*
 * Holds int tables, filled once in the static initializer, that turn constant ordinals into case
 * numbers starting at 1. A switch reads table[ordinal], and a slot left at 0 matches no case. Each
 * store sits in its own try, so a NoSuchFieldError from one missing constant leaves only that slot
 * at 0 and the others filled.
 */
package app.core;

/**
 * Ordinal lookup tables used by switch statements over several kinds of constants.
 */
public abstract class EnumSwitchMaps2 {
    public static final int[] kindOrder;
    public static final int[] kindIndex;
    public static final int[] toggleOrder;
    public static final int[] stageOrder;
    public static final int[] $SwitchMap$app$core$KeepRuleType;

    static {
        int[] copiedKinds = new int[2];
        System.arraycopy(ArrayIterators.kinds, 0, copiedKinds, 0, 2);
        // kindOrder and kindIndex have fixed length 2 and map slot 0 to 1 and slot 1 to 2.
        kindOrder = new int[2];
        try {
            kindOrder[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindOrder[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        int[] moreKinds = new int[2];
        System.arraycopy(ArrayIterators.kinds, 0, moreKinds, 0, 2);
        kindIndex = new int[2];
        try {
            kindIndex[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            kindIndex[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        int[] directionOrder = new int[Direction.all().length];
        try {
            directionOrder[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        // These lengths follow the size of each constant set, so any slot past the filled ones
        // stays 0.
        toggleOrder = new int[Toggle.all().length];
        try {
            toggleOrder[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            toggleOrder[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        stageOrder = new int[Stage.all().length];
        try {
            stageOrder[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            stageOrder[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            stageOrder[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            stageOrder[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        // Mixes lookups by ordinal with fixed slots 2 and 3; when two stores hit the same slot,
        // the later one wins.
        $SwitchMap$app$core$KeepRuleType = new int[KeepRuleType.all().length];
        try {
            $SwitchMap$app$core$KeepRuleType[KeepRuleType.KEEP_CLASS_MEMBERS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$core$KeepRuleType[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$core$KeepRuleType[KeepRuleType.KEEP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$core$KeepRuleType[3] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
