package app.core;

/**
 * A major.minor.patch version. DEFAULT is the "infinite" version, which requirements never write.
 */
public final class Version implements Comparable<Version> {
    public static final Version DEFAULT = new Version(256, 256, 256);

    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public int compareTo(Version other) {
        // Major decides first, so 2.0.0 sorts after 1.99.99.
        int c = Integer.compare(major, other.major);
        if (c == 0) {
            c = Integer.compare(minor, other.minor);
        }
        return c != 0 ? c : Integer.compare(patch, other.patch);
    }

    @Override
    public boolean equals(Object o) {
        // Equal exactly when all three parts match, in line with compareTo and hashCode.
        return o instanceof Version && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        // Consistent with equals. Example: 1.2.3 hashes to (1*31+2)*31+3 = 1026.
        return (major * 31 + minor) * 31 + patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
