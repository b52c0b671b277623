package app.core;

import java.util.function.Predicate;

/** The tests of a tree rotator's instruction runs, picked by kind. */
public class PropertyLambda implements Predicate<Expr> {
    public final TreeRotator rotator;
    public final int kind;

    public PropertyLambda(TreeRotator rotator, int kind) {
        this.rotator = rotator;
        this.kind = kind;
    }

    @Override
    public boolean test(Expr node) {
        switch (kind) {
            case 3: {
                // The run after the store: it ends at the load of the stored local, and it may
                // not reach below the stack it found, where the stored value was. size counts the
                // values it leaves on the stack.
                Tree store = rotator.tree;
                if (store == null || node instanceof Decorator && node.inputs.get(0) == store.output) {
                    return false;
                }
                // A Decorator pops nothing, and any other node pops one value per input.
                int popped = node instanceof Decorator ? 0 : node.inputs.size();
                // Popping more than size would reach below the stack the run started with.
                if (popped > rotator.size) {
                    return false;
                }
                int pushed;
                if (node instanceof Tree || node.output == null) {
                    pushed = 0;
                } else if (node.output instanceof StackValues) {
                    pushed = ((StackValues) node.output).parts.length;
                } else {
                    pushed = 1;
                }
                // test changes rotator.size, so running it twice on one node counts that node
                // twice. Example: size 2 and a node with two inputs and one output leave 2 + 1 - 2
                // = 1.
                rotator.size += pushed - popped;
                return true;
            }
            default:
                // Only kind 3 is handled, so any other kind given to the constructor fails at the
                // first test.
                throw new IllegalStateException("Unknown test kind " + kind);
        }
    }
}
