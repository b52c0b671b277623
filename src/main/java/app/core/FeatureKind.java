package app.core;

/** What a qualified name names: a class, a package or a local declaration; numbered as on the wire. */
public enum FeatureKind {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    /**
     * The wire number, kept apart from ordinal(), so reordering constants does not change the
     * encoding.
     */
    public final int number;

    FeatureKind(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The kind with the given wire number, or null for a number this version doesn't know. */
    public static FeatureKind forNumber(int number) {
        // Scans values(), which copies the array on each call.
        for (FeatureKind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
