package app.core;

import java.util.Map;

/** A label position in an instruction list; its label is made on first use. */
public class MetadataNode extends Node4 {
    public Label metadata;

    public MetadataNode() {
        super(-1);
    }

    public Label getLabel() {
        return getOrCreateMetadata();
    }

    /** The label, made now if this node has none yet. */
    public Label getOrCreateMetadata() {
        // Made on first use, so every later call gives the same label.
        if (metadata == null) metadata = new Label();
        return metadata;
    }

    @Override
    public int size() {
        return 8;
    }

    @Override
    public void visit(Emitter emitter) {
        // Goes through getLabel, so a label is made before the emitter gets it.
        emitter.visitLabel(getLabel());
    }

    /** A copy is the node the map gives for this one. */
    @Override
    public Node4 copyWith(Map copies) {
        // Null when the map holds no copy for this node.
        return (Node4) copies.get(this);
    }
}
