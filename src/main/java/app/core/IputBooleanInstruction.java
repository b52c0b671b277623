/*
 * field-access instruction named IputBoolean with opcode 92, built either from a byte offset in a
 * section or from two registers and a field. write reports the field to a Visitor3, and emit
 * passes both registers and the field to the value stack's putField
 */
package app.core;

public class IputBooleanInstruction extends FieldAccessInstruction {
	public IputBooleanInstruction(int byteOffset, Writer2 section, SectionTable6 sections) {
		super(byteOffset, section, sections.annotationSets);
	}

	public IputBooleanInstruction(int dataReg1, int dataReg2, FieldNode2 instrField) {
		super(dataReg1, dataReg2, instrField);
	}

	@Override
	public final boolean isWide() {
		return true;
	}

	@Override
    public final String getName() {
		return "IputBoolean";
	}

	@Override
    public final int getOpcode() {
		return 92;
	}

	@Override
	public final void write(Visitor3 out) {
		out.visitField((FieldNode2) super.item);
	}

	@Override
	public final void emit(ValueStack out) {
        out.putField(this.register1, this.register2,
                (FieldNode2) super.item);
	}

}
