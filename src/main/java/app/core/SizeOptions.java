package app.core;

/** How an encoder sizes a field: whether an empty repeated field is still written (and counted). */
public final class SizeOptions {
    /**
     * By default an empty repeated field is neither written nor counted.
     */
    public static final SizeOptions DEFAULT = new SizeOptions(false);

    public final boolean keepEmpty;

    public SizeOptions(boolean keepEmpty) {
        this.keepEmpty = keepEmpty;
    }

    public boolean keepEmpty() {
        return keepEmpty;
    }
}
