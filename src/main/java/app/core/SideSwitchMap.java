package app.core;

/**
 * Case number for each popup side, indexed by the side's ordinal (EnumHelper.ordinalOf): left,
 * top, right and bottom give cases 1 to 4.
 */
public final class SideSwitchMap {
    /**
     * The entry at ordinal i holds case i + 1; reordering the sides needs a matching change here.
     */
    public static final int[] table = {1, 2, 3, 4};

    private SideSwitchMap() {
    }
}
