package app.core;

/** Moves the label of a nested node onto its parent where the options allow it. */
public interface Relabeler {
    /**
     * parent is the node that may take over the label of child.
     */
    boolean relabelIfNested(NestedVertex parent, NestedVertex child, LabelOptions options);
}
