/*
 * Directed edge between two mapping nodes whose identity is its source and target alone.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class Mapping implements DirectedEdge {
    public final MappingNode source;
    public final MappingNode target;
    /**
     * Starts as the shared immutable empty list, so it has to be replaced, not added to.
     */
    public List items;

    public Mapping(MappingNode source, MappingNode target, MappingOrigin origin) {
        this.items = EMPTY;
        this.source = source;
        this.target = target;
    }

    public static final List EMPTY = Collections.emptyList();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mapping)) {
            return false;
        }
        Mapping mapping = (Mapping) obj;
        // items plays no part, so two edges with the same ends but different items are equal.
        if (!this.source.equals(mapping.source) || !this.target.equals(mapping.target)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the source hash plus the target hash, which fits equals because it uses the
        // same two fields.
        return this.target.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Renders source.toString(), then " -> ", then target.name.
        return StringJoin.concat(this.source.toString(), " -> ", this.target.name);
    }
}
