package app.core;

/**
 * The result that ends a chain: nothing follows it.
 */
public class ChainEnd extends ChainResult {
    /**
     * A shared instance, usable wherever a fresh end would do.
     */
    public static final ChainEnd END = new ChainEnd();
}
