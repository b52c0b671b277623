package app.core;

import java.io.ByteArrayOutputStream;

/**
 * Writes single-byte instructions, one opcode each, in order.
 */
public class InstructionWriter {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void insn(int opcode) {
        // Only the low 8 bits of opcode are written.
        this.out.write(opcode);
    }

    public byte[] toByteArray() {
        return this.out.toByteArray();
    }
}
