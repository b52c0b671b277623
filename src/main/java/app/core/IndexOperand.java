package app.core;

import java.util.Objects;

/** An operand slot at one known index of its owner: it matches that index only. */
public final class IndexOperand extends ScopedOperand {
    public final int index;

    public IndexOperand(StepRef owner, int index, QualifiedName ref, ConstructorTag extras) {
        super(owner, ref, extras);
        this.index = index;
    }

    @Override
    public boolean matches(int index) {
        // Matches exactly one slot, the index fixed at construction.
        return this.index == index;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares only with IndexOperand itself, never with other ScopedOperand kinds.
        if (obj == null || IndexOperand.class != obj.getClass()) {
            return false;
        }
        IndexOperand other = (IndexOperand) obj;
        // Owner and ref compare by identity while hashCode hashes them by value, so equal operands
        // still hash equally.
        return this.index == other.index && this.owner == other.owner && this.ref == other.ref;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.owner, this.index, this.ref);
    }
}
