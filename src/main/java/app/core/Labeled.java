package app.core;

/** A value labelled with its type. */
public class Labeled {
    public final Object type;

    public Labeled(Object type) {
        // Stored as given; a Labeled compares by identity, not by its type.
        this.type = type;
    }
}
