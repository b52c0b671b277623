package app.core;

/**
 * A call with its list of input values (the instruction's inputs); the first input is the receiver.
 */
public class BlockList extends Expr {
    public AccessCall target;

    @Override
    public BlockList asBlockList() {
        return this;
    }
}
