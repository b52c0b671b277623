package app.core;

import java.util.Comparator;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;
import java.util.function.Function;

/**
 * The structural spec of one field instruction as a hashing visitor walks it: the kind and then
 * each part the spec names are hashed into the visitor in turn.
 */
public final class FieldInsnSpec {
    public final FieldInsnNode item;
    public final StackLocalTable2 visitor;
    /** The spec this one continues; null for an instruction's own spec. */
    public final FieldInsnSpec parent;

    public FieldInsnSpec(FieldInsnNode item, StackLocalTable2 visitor, FieldInsnSpec parent) {
        this.item = item;
        this.visitor = visitor;
        this.parent = parent;
    }

    public FieldInsnSpec withSpec(SpecKinds kind) {
        // Hashes the kind by its ordinal, so reordering SpecKinds changes every hash.
        visitor.writeInt(kind.ordinal());
        return this;
    }

    /** Hashes the part selector picks from the item; comparator and equivalence serve comparing specs. */
    public FieldInsnSpec withEntry(Comparator comparator, Function selector, BiPredicate equivalence, BiConsumer hasher) {
        // Each part goes into the shared visitor in call order, so reordering withEntry calls
        // changes the hash.
        hasher.accept(selector.apply(item), visitor);
        return this;
    }
}
