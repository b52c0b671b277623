package app.core;

import java.util.Set;

/** A store of stack code: it pops root() off the stack into a local, its out value. */
public class Tree extends Expr {
    /** The instructions that read the stored local. */
    public final Set<Expr> items;

    public Tree(StepRef local, StackValue value) {
        super(local, value);
        // This shares the local's users set, so readers added later also show up in items.
        this.items = local.users;
    }

    /** The stack value stored. */
    public StepRef root() {
        return (StepRef) inputs.get(0);
    }
}
