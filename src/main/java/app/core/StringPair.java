/*
 * Pairs two strings, with equality and hashing over both components.
 */
package app.core;

import java.util.Objects;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String fst, String snd) {
        this.first = fst;
        this.second = snd;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StringPair)) {
            return false;
        } else {
            StringPair that = (StringPair)other;
            // Compares first and then second with equals, so a null component in this pair throws
            // NullPointerException, whereas Objects.hash accepts nulls.
            return !this.first.equals(that.first) ? false : this.second.equals(that.second);
        }
    }

    public int hashCode() {
        return Objects.hash(this.first, this.second);
    }
}
