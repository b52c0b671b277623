package app.core;

public interface Resettable {
    /**
     * Each implementer decides what reset restores.
     */
    void reset();
}
