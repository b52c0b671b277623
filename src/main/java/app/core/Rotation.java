package app.core;

/**
 * A swap of stack code: it pops the two top values (bottom, then top) and pushes them the other
 * way round, as new values: head, at the bottom, is top's value and tail is bottom's.
 */
public class Rotation extends Expr {
    public Rotation(StackValue head, StackValue tail, StackValue bottom, StackValue top) {
        // Stack [a, b] with b on top: head gets b's value, tail gets a's; inputs are added bottom,
        // then top.
        super(new StackValues(head, tail));
        addInput(bottom);
        addInput(top);
    }

    /** The two values pushed, bottom first. */
    public StackValues values() {
        return (StackValues) output;
    }
}
