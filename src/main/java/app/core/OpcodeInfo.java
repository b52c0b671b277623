package app.core;

import java.nio.ShortBuffer;

/** The dex code-unit stream that the instruction format readers take their operands from. */
public class OpcodeInfo extends InstructionStream {
    public OpcodeInfo(ShortBuffer buffer, int offset) {
        super(buffer, offset);
    }

    /**
     * Without an offset, the superclass decides where reading starts.
     */
    public OpcodeInfo(ShortBuffer buffer) {
        super(buffer);
    }
}
