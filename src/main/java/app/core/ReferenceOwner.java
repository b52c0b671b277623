package app.core;

/** What a reference walk marks its reached roots with. */
public class ReferenceOwner {
    public final Object marker;

    public ReferenceOwner(Object marker) {
        // Stored as given and never replaced.
        this.marker = marker;
    }
}
