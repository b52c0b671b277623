package app.core;

/**
 * Names a block by its index.
 */
public class BlockLabel {
    /**
     * Public and mutable, with no bounds checked here.
     */
    public int index;

    public int index() {
        return index;
    }
}
