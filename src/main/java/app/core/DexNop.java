package app.core;

/** nop: one code unit that does nothing; it pads code where a jump is dropped. */
public class DexNop extends BaseInstruction {
    /**
     * Passes 0 to the base constructor and adds no operands of its own.
     */
    public DexNop() {
        super(0);
    }

    @Override
    public int getOpcode() {
        // 0x00 is the opcode of nop in the dex instruction set.
        return 0x00;
    }

    @Override
    public String getName() {
        return "Nop";
    }
}
