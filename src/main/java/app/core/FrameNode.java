package app.core;

import java.util.Map;

/**
 * A stack map frame: its type and the kinds of its locals and stack entries. An entry that is a
 * label (an uninitialized value made at that label) is kept as the label's node.
 */
public class FrameNode extends Node4 {
    public int type;
    public int nLocal;
    public Object[] local;
    public int nStack;
    public Object[] stack;

    public FrameNode(int type, int nLocal, Object[] local, int nStack, Object[] stack) {
        super(-1);
        this.type = type;
        this.nLocal = nLocal;
        this.local = local;
        this.nStack = nStack;
        this.stack = stack;
    }

    @Override
    public int size() {
        return 14;
    }

    @Override
    public void visit(Emitter emitter) {
        emitter.visitFrame(type, nLocal, toLabels(local), nStack, toLabels(stack));
    }

    @Override
    public Node4 copyWith(Map copies) {
        // The counts are kept as they are; only label entries are swapped for their copies.
        return new FrameNode(type, nLocal, copyLabels(local, copies), nStack, copyLabels(stack, copies));
    }

    private static Object[] toLabels(Object[] entries) {
        // A null array stays null, so frames without locals or stack entries pass through.
        if (entries == null) {
            return null;
        }
        Object[] result = new Object[entries.length];
        for (int i = 0; i < entries.length; i++) {
            Object entry = entries[i];
            // The emitter gets the label a node stands for, not the node itself.
            result[i] = entry instanceof MetadataNode ? ((MetadataNode) entry).getLabel() : entry;
        }
        return result;
    }

    private static Object[] copyLabels(Object[] entries, Map copies) {
        if (entries == null) {
            return null;
        }
        Object[] result = new Object[entries.length];
        for (int i = 0; i < entries.length; i++) {
            Object entry = entries[i];
            // Other entries are shared with the source; a node that has no copy in the map becomes
            // null.
            result[i] = entry instanceof MetadataNode ? copies.get(entry) : entry;
        }
        return result;
    }
}
