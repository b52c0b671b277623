package app.core;

/**
 * An element of the flow graph; blocks answer asBlock with themselves.
 */
public class FlowElement {
    public Block asBlock() {
        return null;
    }
}
