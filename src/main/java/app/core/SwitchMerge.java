package app.core;

import java.util.List;

/** Merged nodes whose shared range is a switch. */
public class SwitchMerge extends ConvergedNode {
    public SwitchMerge(SwitchNode range, List left, List right) {
        // The cast fails unless the switch node is also a TypedRange.
        super((TypedRange) range, left, right);
    }

    public SwitchNode getSwitch() {
        return (SwitchNode) range;
    }
}
