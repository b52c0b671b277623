package app.core;

/** return-void: the dex instruction of a return without a value; it has no operands. */
public class EmptyDexInstruction extends BaseInstruction {
    public EmptyDexInstruction() {
        super(0);
    }

    @Override
    public int getOpcode() {
        // 0x0e is the opcode of return-void.
        return 0x0e;
    }

    @Override
    public String getName() {
        return "ReturnVoid";
    }
}
