package app.core;

import java.util.function.Predicate;

/** The instruction tests of a tree rotator, picked by kind. */
public class TreeLambda implements Predicate<Expr> {
    public final TreeRotator rotator;
    public final int kind;

    public TreeLambda(TreeRotator rotator, int kind) {
        this.rotator = rotator;
        this.kind = kind;
    }

    @Override
    public boolean test(Expr node) {
        switch (kind) {
            case 5:
                // A store of a single-slot value into a local that one instruction reads: the
                // rotator remembers it and starts counting the stack from it.
                if (!(node instanceof Tree)) {
                    return false;
                }
                Tree store = (Tree) node;
                if (!(store.root() instanceof StackValue) || ((StackValue) store.root()).isWide()
                        || store.output == null || store.output.users.size() != 1) {
                    return false;
                }
                rotator.tree = store;
                rotator.size = 0;
                return true;
            default:
                throw new IllegalStateException("Unknown test kind " + kind);
        }
    }
}
