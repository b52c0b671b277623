package app.core;

/**
 * An element of the flow graph, an edge's source; a block answers asBlock with itself, any other
 * element with null.
 */
public interface FlowElement {
    default Block asBlock() {
        // A subclass of Block also answers with itself.
        return this instanceof Block ? (Block) this : null;
    }
}
