/*
 * Three tables, indexed by enum ordinal, map constants of ShowTrigger, ShowOrder and AdFormat to
 * case numbers starting at 1. Code can then branch on a fixed number instead of on an ordinal that
 * shifts when constants are reordered, e.g. ShowOrder.RANDOM gives 2 wherever it sits in the enum.
 * Each table has one slot per constant at runtime. Constants not listed keep 0, and so does any
 * listed one that no longer exists, because each assignment catches NoSuchFieldError instead of
 * failing class initialization.
 */
package app.core;

public class SwitchMaps {
    /**
     * Sized when the class loads, so a constant added later gets a slot holding 0.
     */
    public static final int[] $SwitchMap$gbko$mscq$ShowTrigger = new int[ShowTrigger.values().length];
    public static final int[] $SwitchMap$gbko$mscq$ShowOrder;
    public static final int[] $SwitchMap$gbko$mscq$AdFormat;

    static {
        try {
            $SwitchMap$gbko$mscq$ShowTrigger[ShowTrigger.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$ShowTrigger[ShowTrigger.ACTIVITY_ON_LOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$ShowTrigger[ShowTrigger.ON_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$ShowTrigger[ShowTrigger.SPLASH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$ShowTrigger[ShowTrigger.FEED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Allocated inside the static block, after the ShowTrigger entries are filled.
        $SwitchMap$gbko$mscq$ShowOrder = new int[ShowOrder.values().length];
        try {
            $SwitchMap$gbko$mscq$ShowOrder[ShowOrder.ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$ShowOrder[ShowOrder.RANDOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$ShowOrder[ShowOrder.DELAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$gbko$mscq$AdFormat = new int[AdFormat.values().length];
        try {
            $SwitchMap$gbko$mscq$AdFormat[AdFormat.Banner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$AdFormat[AdFormat.Interstitial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$AdFormat[AdFormat.RewardedVideo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$AdFormat[AdFormat.OpenAd.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gbko$mscq$AdFormat[AdFormat.Cpu.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
