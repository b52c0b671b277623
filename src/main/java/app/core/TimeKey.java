package app.core;

import java.util.Objects;

/**
 * Map key for the packets of one timestamp; keys of equal timestamps are equal.
 */
public class TimeKey {
    public final Timestamp timestamp;

    public TimeKey(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        // Timestamp keeps Object's equals, so keys match only on the same Timestamp object, or
        // when both are null.
        return o instanceof TimeKey && Objects.equals(timestamp, ((TimeKey) o).timestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(timestamp);
    }
}
