package app.core;

/**
 * Three version parts, stored as given.
 */
public class VersionTriple {
    public final int major;
    public final int minor;
    public final int patch;

    /**
     * There is no range check; negative parts are stored as given.
     */
    public VersionTriple(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
