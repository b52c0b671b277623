package app.core;

/** A class's nest host attribute: the host the class names as the kind of its nest. */
public class Wrapper4 {
    public final Kind kind;

    public Wrapper4(Kind kind) {
        // The nest host kind the class names; held as given.
        this.kind = kind;
    }
}
