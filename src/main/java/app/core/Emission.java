package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects the fields that the visited instructions read, with the init-class fields they stand for. */
public class Emission implements Visitor {
    public final InitClassFields initClassLens;
    /** The fields met, in first-seen order. */
    public final Set<FieldNode2> fields = new LinkedHashSet<>();

    public Emission(InitClassFields initClassLens) {
        this.initClassLens = initClassLens;
    }

    /**
     * Adding a field again leaves it at its first position, since a LinkedHashSet keeps the first
     * insertion order.
     */
    public void addField(FieldNode2 field) {
        fields.add(field);
    }
}
