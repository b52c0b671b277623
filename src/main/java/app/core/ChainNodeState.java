package app.core;

/** What the trace has recorded of one flow node: flag bits, 4 once an edge into it was followed. */
public class ChainNodeState {
    public int bits;

    public boolean has(int flag) {
        // All bits of flag must be set; has(0) is always true.
        return (bits & flag) == flag;
    }
}
