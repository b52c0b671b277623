package app.core;

/** A parsed descriptor with the name it belongs to. */
public class SignaturePair {
    public final Object first;
    public final Object second;

    /**
     * Both parts are kept as given, with no type checks.
     */
    public SignaturePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
