/*
 * two-register move instruction with opcode 3. emit records an INT_OR_FLOAT move between registerA
 * and registerB on the value stack, and write appends three 16-bit units: the opcode followed by
 * both registers
 */
package app.core;

import java.nio.ShortBuffer;

public final class Move16Instruction extends TwoRegisterInstruction {
	public Move16Instruction(int register1, int register2) {
        super(register1, register2);
    }

	public Move16Instruction(Writer2 section) {
        super(section);
	}

	@Override
    public final String getName() {
		return "Move16";
	}

	@Override
	public final int getOpcode() {
		return 3;
	}

	@Override
	public final void emit(ValueStack out) {
        out.move(RegisterCategory.INT_OR_FLOAT, registerA,
                registerB);
	}

	@Override
	public final void visitOperands(Context4 context, Frames refs, Environment options,
			Node3 method) {
	}

	@Override
	public final void write(MappingLens mapping, MappingLens itemMapping,
			Descriptor3 writer, Node3 output, Environment encoder, ShortBuffer out) {
        out.put((short) 3);
        // each register is narrowed to a short, so register numbers above 65535 lose their high
        // bits
        out.put((short) this.registerA);
        out.put((short) this.registerB);
	}

}
