package app.core;

/**
 * Something whose flag bits can be tested.
 */
public interface FlagSource {
    /**
     * True when the given bit is set; the bit meanings belong to the implementer.
     */
    boolean hasFlag(int flag);
}
