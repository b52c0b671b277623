package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node of a type expression: where it stands in the source, the annotations put on it, and
 * how it prints. Nodes without child types remap and copy to themselves, and visitors without a
 * method for a node skip it.
 */
public abstract class TypeNode {
    /**
     * A line or column of -1 means no position was recorded.
     */
    public int line = -1;
    public int column = -1;
    /**
     * Null until annotations are first taken over; the LinkedHashMap keeps them in the order they
     * arrived.
     */
    public Map<Object, Object> annotations;
    /** The type this one wraps, if any, and whether merging may change this node. */
    public TypeNode inner;
    public boolean mergeable;

    public abstract String describe();

    public boolean hasInner() {
        return inner != null;
    }

    public TypeNode getInner() {
        return inner;
    }

    /** Takes over the annotations of other that this node lacks. */
    public void mergeWith(TypeNode other) {
        // Nothing to take over, and this node's map stays null if it was.
        if (other.annotations == null) {
            return;
        }
        if (annotations == null) {
            annotations = new LinkedHashMap<>();
        }
        // putIfAbsent keeps this node's own value when both nodes carry the same key.
        other.annotations.forEach(annotations::putIfAbsent);
    }

    /** The kind this node describes; a node of no particular kind answers UNSPECIFIED. */
    public TypeKind getType() {
        return TypeKind.UNSPECIFIED;
    }

    public TypeNode remap(TypeRemapper remapper) {
        return this;
    }

    public TypeNode copyWith(Mutator mutator) {
        return this;
    }

    public void accept(NodeHandler visitor) {
    }

    public void accept(NodeTypeVisitor visitor) {
    }

    public void copyPositionFrom(TypeNode other) {
        this.line = other.line;
        this.column = other.column;
    }

    /**
     * Copies only the position, the same as copyPositionFrom; annotations are left alone.
     */
    public void copyLocation(TypeNode other) {
        copyPositionFrom(other);
    }

    public void copyAnnotationsFrom(TypeNode other) {
        if (other.annotations != null) {
            if (annotations == null) {
                annotations = new LinkedHashMap<>();
            }
            // Unlike mergeWith, putAll lets the other node's values overwrite this node's for keys
            // both hold.
            annotations.putAll(other.annotations);
        }
    }

    /** Takes over the other node's annotations. */
    public void copyFrom(TypeNode other) {
        copyAnnotationsFrom(other);
    }

    /** Takes over the other node's position. */
    public void inheritFrom(TypeNode other) {
        copyPositionFrom(other);
    }
}
