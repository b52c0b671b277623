package app.core;

/** The state of a signature being built: the current value and a mask of the parts set. */
public class SignatureState {
    public Object current;
    /**
     * Bit flags of the parts already set; zero means no part is set yet.
     */
    public int mask;
}
