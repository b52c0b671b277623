package app.core;

/** Reads a member's generic signature, given as the member's body text. */
public class BodyReader extends SignatureReader {
    public BodyReader(Object signature, int api) {
        // signature must be a String or null; anything else throws ClassCastException.
        super((String) signature, api);
    }
}
