package app.core;

/** A string written as a literal in an attribute's parts. */
public class StringLiteral {
    public final String value;

    public StringLiteral(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The raw value, unquoted; a null value gives a null toString.
        return value;
    }
}
