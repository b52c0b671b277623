package app.core;

/**
 * A conditional branch that ends its block: it tests its operand (against zero, or against a second
 * operand) and goes on to one of the block's successors.
 */
public class Assertion extends Expr {
    // Branch i is the block's successor i.
    public Block getBranch(int index) {
        // An index past the successors throws from get.
        return block.successors.get(index);
    }

    public boolean isZeroTest() {
        // One input is a test against zero; two inputs compare the operands.
        return inputs.size() == 1;
    }

    public Operand operand() {
        return (Operand) inputs.get(0);
    }

    @Override
    public Assertion asAssertion() {
        return this;
    }
}
