package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The synthesized items of the program: those committed so far, by the type that holds them
 * (lookup), and those made since and not yet committed (overrides).
 */
public class ApiIndex {
    public final Committed lookup = new Committed();
    public final Pending overrides = new Pending();

    /** The committed synthesized items, by holder type. */
    public static class Committed {
        /**
         * A LinkedHashMap keeps holder types in first-add order, so walking items is repeatable
         * from run to run.
         */
        public final Map<AccessKind, List<SyntheticRef>> items = new LinkedHashMap<>();

        public void add(AccessKind type, SyntheticRef reference) {
            // A holder's list is made on its first add; later adds append in call order, and
            // duplicates are kept.
            items.computeIfAbsent(type, key -> new ArrayList<>()).add(reference);
        }

        /** The committed items held by type; empty when there are none. */
        public List<SyntheticRef> find(AccessKind type) {
            List<SyntheticRef> found = items.get(type);
            // A hit returns the live list, so changes to it show in items. A miss returns the
            // immutable empty list, so adding to that result throws.
            return found == null ? Collections.emptyList() : found;
        }
    }

    /** The synthesized classes made since the last commit, by type. */
    public static class Pending {
        /**
         * Also kept in insertion order, for a repeatable walk over the pending classes.
         */
        public final Map<AccessKind, Definition> map = new LinkedHashMap<>();
    }

    /** A pending synthesized class: its kind (key) and the class itself. */
    public static class Definition {
        public final NodeContext key;
        public final Edge definition;

        public Definition(NodeContext key, Edge definition) {
            this.key = key;
            this.definition = definition;
        }
    }
}
