package app.core;

import java.util.Objects;

/** A node pattern bound to the member binding it was matched through. */
public class BoundPattern {
    public final NodePattern pattern;
    public final Binding binding;

    public BoundPattern(NodePattern pattern, Binding binding) {
        this.pattern = pattern;
        this.binding = binding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundPattern)) {
            return false;
        }
        BoundPattern that = (BoundPattern) other;
        // Either part may be null, and Objects.equals treats two nulls as equal.
        return Objects.equals(pattern, that.pattern) && Objects.equals(binding, that.binding);
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts that equals compares, so equal patterns hash alike.
        return Objects.hash(pattern, binding);
    }
}
