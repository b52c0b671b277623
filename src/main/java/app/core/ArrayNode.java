/*
 * Represents a switch node: a default target, a list of integer keys and a parallel list of target
 * labels. copyWith rebuilds the node through a label map, and visit hands it to an Emitter as a
 * switch.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

public final class ArrayNode extends Node4 {
	public MetadataNode defaultLabel;
	public ArrayList values;
	public ArrayList labels;

	public ArrayNode(MetadataNode defaultLabel, int[] keys, MetadataNode[] targets) {
		super(171);
		this.defaultLabel = defaultLabel;
		this.values = Environment2.toIntList(keys);
		this.labels = Environment2.toList(targets);
	}

	@Override
	public final Node4 copyWith(Map map) {
		// Each label is swapped for its mapped copy; Map.get gives null for a label the map does
		// not hold.
		MetadataNode defaultCopy = (MetadataNode) map.get(this.defaultLabel);
        ArrayList childrenRaw = this.labels;
        MetadataNode[] resolvedChildren = new MetadataNode[childrenRaw.size()];
        for (int i = 0; i < resolvedChildren.length; i++) {
            resolvedChildren[i] = (MetadataNode) map.get(childrenRaw.get(i));
        }
        // The keys are added after construction, so the copy holds the same keys in the same order
        // as this node.
        ArrayNode copy = new ArrayNode(defaultCopy, null, resolvedChildren);
        copy.values.addAll(this.values);
        copy.copyFrom(this);
        return copy;
	}

	@Override
	public final void visit(Emitter emitter) {
		// Keys are unboxed and targets turned into Labels as parallel arrays, so codes[i] is the
		// key that jumps to types[i].
		int[] codes = new int[this.values.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = ((Integer) this.values.get(i)).intValue();
        }
        Label[] types = new Label[this.labels.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = ((MetadataNode) this.labels.get(i)).getLabel();
        }
        emitter.visitSwitch(this.defaultLabel.getLabel(), codes, types);
        transform(emitter);
	}

	@Override
	public final int size() {
		return 12;
	}
}
