package app.core;

import java.util.ArrayList;
import java.util.List;

/** The running result of folding value pairs: each entry is a value with its declared type, in order. */
public class PairAccumulator {
    /**
     * values, types and sources are kept in step: the entry at each index has its type and source
     * at the same index.
     */
    public final List<Object> values = new ArrayList<>();
    public final List<TypeDeclaration> types = new ArrayList<>();
    // The source each entry was appended for, reported beside errors about it.
    public final List<SourceContext> sources = new ArrayList<>();

    /** Appends the pair's two values, each with its declared type; returns this accumulator. */
    public PairAccumulator append(SourceContext source, ValuePair pair) {
        // The first value is added before the second, so one pair adds two entries in that order.
        add(source, pair.first, pair.getFirst());
        add(source, pair.second, pair.getSecond());
        return this;
    }

    /**
     * All three lists grow together; adding to only one would put the later entries out of step.
     */
    public PairAccumulator add(SourceContext source, Object value, TypeDeclaration type) {
        values.add(value);
        types.add(type);
        sources.add(source);
        return this;
    }

    /** The accumulator that the function makes of this one. */
    public PairAccumulator mapWith(java.util.function.Function function) {
        // The function must return a PairAccumulator, or the cast throws ClassCastException.
        return (PairAccumulator) function.apply(this);
    }

    public int size() {
        // One entry per value added, so a pair counts as two.
        return values.size();
    }
}
