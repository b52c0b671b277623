/*
 * Precomputes, for each enum, an array from constant ordinal to a case number starting at 1, so a
 * switch can branch on a dense int. Slots that are never set stay 0.
 */
package app.core;

public class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$core$EncodeMode = new int[EncodeMode.values().length];
    public static final int[] $SwitchMap$app$core$DecodeStage;
    public static final int[] lookupIndices;

    static {
        // NoSuchFieldError is swallowed so class initialization still succeeds when a constant is
        // missing at run time; that case then never matches.
        try {
            $SwitchMap$app$core$EncodeMode[EncodeMode.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$core$EncodeMode[EncodeMode.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        // Created inside the static block, after the EncodeMode table, and given five DecodeStage
        // cases numbered 1 to 5.
        $SwitchMap$app$core$DecodeStage = new int[DecodeStage.values().length];

        try {
            $SwitchMap$app$core$DecodeStage[DecodeStage.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$core$DecodeStage[DecodeStage.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$core$DecodeStage[DecodeStage.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$core$DecodeStage[DecodeStage.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$core$DecodeStage[DecodeStage.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        // Sized by the count TextUtil.allKinds returns and filled at three positions given by
        // Context2.ordinal.
        lookupIndices = new int[TextUtil.allKinds().length];

        try {
            lookupIndices[Context2.ordinal(1)] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            lookupIndices[Context2.ordinal(2)] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            lookupIndices[Context2.ordinal(3)] = 3;
        } catch (NoSuchFieldError e) {
        }

    }
}
