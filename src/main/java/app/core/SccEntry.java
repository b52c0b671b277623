package app.core;

/** Tarjan's bookkeeping for one message type: visit index, low link and component once found. */
public class SccEntry {
    public final MessageDescriptor node;
    public final int index;
    public int lowLink;
    /**
     * Null until this entry's strongly connected component is found.
     */
    public Component component;

    public SccEntry(MessageDescriptor node, int index) {
        this.node = node;
        this.index = index;
        // The low link starts at the visit index, as Tarjan's algorithm requires.
        this.lowLink = index;
    }
}
