package app.core;

/**
 * The version of an item: major and minor numbers, whether it is a pre-release and whether it is a
 * release, and its text. Versions order by major, then minor; at equal numbers a pre-release comes
 * before the release, then the text decides.
 */
public final class ItemVersion implements Comparable<ItemVersion> {
    public final int major;
    public final int minor;
    public final boolean preRelease;
    public final boolean release;
    public final String text;

    public ItemVersion(int major, int minor, boolean preRelease, boolean release, String text) {
        this.major = major;
        this.minor = minor;
        this.preRelease = preRelease;
        this.release = release;
        this.text = text;
    }

    @Override
    public int compareTo(ItemVersion other) {
        int c = Integer.compare(this.major, other.major);
        if (c == 0) {
            c = Integer.compare(this.minor, other.minor);
        }
        if (c == 0) {
            // Only a release that is not a pre-release counts as true; false sorts first, so every
            // other version comes before it.
            c = Boolean.compare(this.release && !this.preRelease, other.release && !other.preRelease);
        }
        // The text breaks ties, so equal numbers with different text are still unequal.
        return c != 0 ? c : this.text.compareTo(other.text);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemVersion && compareTo((ItemVersion) o) == 0;
    }

    @Override
    public int hashCode() {
        // Leaves out the flags, yet equal versions always have equal major, minor and text, so
        // they hash alike.
        return (this.major * 31 + this.minor) * 31 + this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
