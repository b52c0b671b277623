package app.core;

import java.util.List;
import java.util.function.Consumer;

/** Nodes merged into one: the left and the right parts, visited as they were collected. */
public class MergedItems extends DispatchableNode2 {
    public final List left;
    public final List right;

    public MergedItems(List left, List right) {
        this.left = left;
        this.right = right;
    }

    /** Merged parts have no single target. */
    @Override
    public TargetNode getTarget() {
        return null;
    }

    @Override
    public boolean isWide() {
        // Wide when any left or right part is wide; every part must be a DispatchableNode2, or the
        // cast throws.
        for (Object part : left) {
            if (((DispatchableNode2) part).isWide()) {
                return true;
            }
        }
        for (Object part : right) {
            if (((DispatchableNode2) part).isWide()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void visitChildren(Consumer consumer1, Consumer consumer2, Consumer consumer3) {
        // consumer1 is never called: left parts go to the second consumer and right parts to the
        // third.
        left.forEach(consumer2);
        right.forEach(consumer3);
    }

    /** The first part whose check gives an enabled option decides; disabled when none does. */
    @Override
    public SingletonOption validateSchema(ChainableNode parent, GraphModel errorCollector) {
        for (Object part : left) {
            SingletonOption option = ((DispatchableNode2) part).validateSchema(parent, errorCollector);
            // Left parts are checked before right ones; once a part is enabled, later parts are
            // not checked and add no errors.
            if (option.enabled) {
                return option;
            }
        }
        for (Object part : right) {
            SingletonOption option = ((DispatchableNode2) part).validateSchema(parent, errorCollector);
            if (option.enabled) {
                return option;
            }
        }
        return SingletonOption.DISABLED;
    }
}
