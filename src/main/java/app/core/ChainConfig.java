package app.core;

/**
 * The switches of a chain builder. mode packs the three step switches (bit 0 first, bit 1 second,
 * bit 2 third) and is recomputed by refresh after each change.
 */
public class ChainConfig {
    public boolean firstEnabled = true;
    public boolean secondEnabled = true;
    public boolean thirdEnabled = true;
    public boolean focusEnabled = true;
    public boolean flagEnabled = true;
    public boolean focusKept = true;
    public boolean skipEnabled;
    /**
     * Starts at 7, matching all three step switches being on.
     */
    public int mode = 7;
    public ViewRef viewRef;

    public int getMode() {
        return mode;
    }

    public boolean isEnabled(int mode) {
        // Tests its argument, not the field; any nonzero mode counts as enabled.
        return mode != 0;
    }

    public ViewRef getViewRef() {
        return viewRef;
    }

    /**
     * Call after changing any step switch, or mode goes stale. Example: only the second switch on
     * gives 2.
     */
    public void refresh() {
        mode = (firstEnabled ? 1 : 0) | (secondEnabled ? 2 : 0) | (thirdEnabled ? 4 : 0);
    }

    /** Turns the third step back on. */
    public void reset() {
        thirdEnabled = true;
        refresh();
    }
}
