package app.core;

import java.util.Objects;

/** A dependency on a binding, with the reason it was made (may be null). Equal when both parts are. */
public class Dependency {
    public final Binding binding;
    public final Object reason;

    public Dependency(Binding binding, Object reason) {
        this.binding = binding;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        // reason takes part in equality, so the same binding with two different reasons makes two
        // distinct dependencies.
        return o instanceof Dependency && Objects.equals(binding, ((Dependency) o).binding)
                && Objects.equals(reason, ((Dependency) o).reason);
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts that equals compares, keeping the two consistent.
        return Objects.hash(binding, reason);
    }
}
