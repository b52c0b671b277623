/*
 * Value pair of start and end text positions; equality, hashing and the text form all use both
 * positions.
 */
package app.core;

public class TextRange implements Access {
    public final TextPosition start;
    public final TextPosition end;

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // Exact class check, so a subclass instance is never equal to a TextRange.
        if (other == null || !other.getClass().equals(TextRange.class)) {
            return false;
        }
        final TextRange range = (TextRange) other;
        return this.start.equals(range.start) && this.end.equals(range.end);
    }

    @Override
    public String toString() {
        final TextPosition start = this.start;
        final TextPosition end = this.end;
        return "Text range from: '" + start + "', to: '" + end + "'";
    }

    public TextRange(final TextPosition start, final TextPosition end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String describeStart() {
        return this.start.describe();
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, so a range and its reverse hash alike, and a range whose start
        // equals its end hashes to 0.
        final int n = this.start.hashCode() ^ this.end.hashCode();
        return n;
    }
}
