package app.core;

/** Walks every instruction of a method's code, block by block. */
public class OperandIterator extends InstructionIterator {
    /**
     * All iteration behavior comes from InstructionIterator; the code is passed through.
     */
    public OperandIterator(Operands code) {
        super(code);
    }
}
