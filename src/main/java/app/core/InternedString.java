package app.core;

/**
 * A string of the dex model as the item factory makes it: one instance per value, so its
 * modified UTF-8 bytes are encoded once and the text is kept beside them.
 */
public class InternedString extends AccessModeHandle {
    public final String value;

    /**
     * Nothing in this class stops two instances with the same value; callers must reuse them.
     */
    public InternedString(String value) {
        super(value);
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
