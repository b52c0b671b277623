package app.core;

import java.util.Collection;

/**
 * Collects values into a new value set.
 */
public class ValueSetBuilder {
    public final ValueSet values = new ValueSet();

    public ValueSetBuilder add(Object value) {
        // A value already present is not added again and keeps its first position.
        values.add(value);
        return this;
    }

    public ValueSetBuilder addAll(Collection values) {
        this.values.addAll(values);
        return this;
    }

    public ValueSet build() {
        // Copies, so later adds to the builder leave sets already built unchanged.
        ValueSet result = new ValueSet();
        result.addAll(values);
        return result;
    }
}
