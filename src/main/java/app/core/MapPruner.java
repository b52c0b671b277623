package app.core;

public interface MapPruner {
    /**
     * Takes and returns nothing; all effect is on the implementing object.
     */
    void pruneMap();
}
