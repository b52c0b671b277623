/*
 * Header value wrapping one string; equality and hashCode both come from the string, keeping them
 * consistent.
 */
package app.core;

public final class StringHeader implements HeaderValue {
    public final String value;

    public StringHeader(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof StringHeader)) {
            return false;
        }

        return this.value.equals(((StringHeader) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "StringHeaderFactory{"
                + "value='" + value + '\''
                + '}';
    }
}
