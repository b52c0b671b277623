package app.core;

import java.util.BitSet;

/** An edge of a walk over definitions: the definition it leads to, its kind and the flags set on it. */
public class Edge8 {
    public final Object value;
    public final BitSet mask = new BitSet();
    public TypeNode kind;

    public Edge8(Object value) {
        this.value = value;
    }

    /** The definition as an edge: itself when it is one already. */
    public static Edge8 wrap(Object definition) {
        // Wrapping an edge returns that same instance, so its mask and kind are kept rather than
        // reset.
        return definition instanceof Edge8 ? (Edge8) definition : new Edge8(definition);
    }
}
