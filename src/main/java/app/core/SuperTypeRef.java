package app.core;

import java.util.List;
import java.util.Objects;

/** The class names a keep statement matches: a list of type patterns (CodeBlock). */
public class SuperTypeRef {
    public final List patterns;

    public SuperTypeRef(List patterns) {
        this.patterns = patterns;
    }

    public SuperTypeRef resolve(Attributes2 attributes) {
        // Gives a new ref; this one is left as it is.
        return new SuperTypeRef(CodeBlock.resolveAll(attributes, patterns));
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the pattern lists are equal element by element; two null lists are equal too.
        return o instanceof SuperTypeRef && Objects.equals(patterns, ((SuperTypeRef) o).patterns);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(patterns);
    }
}
