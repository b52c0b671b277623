package app.core;

/**
 * Something that collects flag bits and option bits.
 */
public interface FlagTarget {
    /**
     * Bits can only be added through this interface; it offers no way to clear one.
     */
    void addFlag(int flag);

    void addOption(int option);
}
