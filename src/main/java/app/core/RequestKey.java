package app.core;

import java.util.Objects;

/** Two parts that together identify a request. */
public class RequestKey {
    public final Object first;
    public final Object second;

    public RequestKey(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestKey)) {
            return false;
        }
        RequestKey other = (RequestKey) o;
        // Either part may be null; null matches only null.
        return Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second);
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts equals compares, so equal keys hash alike.
        return Objects.hash(this.first, this.second);
    }
}
