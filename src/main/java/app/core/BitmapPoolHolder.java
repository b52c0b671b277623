package app.core;

/** Holds the factory that the engine's jobs make their cache from. */
public class BitmapPoolHolder {
    /**
     * Final, so the factory cannot be swapped once the holder is built.
     */
    public final MemoryCacheFactory factory;

    public BitmapPoolHolder(MemoryCacheFactory factory) {
        this.factory = factory;
    }
}
