package app.core;

/**
 * Which version a version requirement is about; the number is its wire value.
 */
public enum VersionSource {
    /**
     * These are wire values; renumbering changes how encoded data reads.
     */
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);

    private final int number;

    VersionSource(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
