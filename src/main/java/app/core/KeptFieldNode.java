package app.core;

/** The keep-rule graph node of a field. */
public class KeptFieldNode extends Item3 {
    public final FieldNode2 field;

    public KeptFieldNode(FieldNode2 field) {
        this.field = field;
    }

    @Override
    public String toString() {
        // The prefix shows the node's kind when graph nodes are printed side by side.
        return "field " + field;
    }
}
