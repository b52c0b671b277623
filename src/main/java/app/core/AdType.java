/*
 * Lists ad kinds, each with its own power-of-two bit, so a set of kinds fits in one int mask.
 * getFlags turns such a mask back into the matching constants, in declaration order.
 */
package app.core;

public enum AdType {
    Banner(1),
    Interstitial(2),
    RewardedVideo(4),
    OpenAd(8),
    Cpu(16),
    Feed(32);

    public static final AdType[] VALUES = values();
    private final int type;

    AdType(int i) {
        this.type = i;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Makes two passes over VALUES: the first counts the matching bits to size the array exactly,
     * and the second fills it. Example: mask 5 yields {Banner, RewardedVideo}, and mask 0 yields
     * an empty array.
     */
    public static AdType[] getFlags(int type) {
        int length = 0;
        AdType[] adTypeArrValues = VALUES;
        int length2 = adTypeArrValues.length;
        for (int i = 0; i < length2; i++) {
            if ((adTypeArrValues[i].type & type) != 0) {
                length++;
            }
        }
        AdType[] adTypeArr = new AdType[length];
        AdType[] adTypeArrValues2 = VALUES;
        int length3 = adTypeArrValues2.length;
        int i2 = 0;
        for (int i3 = 0; i3 < length3; i3++) {
            if ((adTypeArrValues2[i3].type & type) != 0) {
                adTypeArr[i2] = adTypeArrValues2[i3];
                i2++;
            }
        }
        return adTypeArr;
    }
}
