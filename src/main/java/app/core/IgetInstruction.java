/*
 * Covers two field-read instructions with one class. An opcodeKind of 0 is the object form (opcode
 * 84, "IgetObject"); any other value is the wide form (opcode 83, "IgetWide"). Both visitor
 * dispatch methods behave the same for either kind; only the name, the opcode and isWide differ.
 */
package app.core;

public class IgetInstruction extends Format22cInstruction implements ReferenceInstruction {
    public final int opcodeKind;

    @Override
    public final void acceptFormat(FormatVisitor visitor) {
        // Both branches make the same call, so the kind does not affect visiting.
        switch (this.opcodeKind) {
            case 0:
                visitor.visitFieldAccess(this);
                return;
            default:
                visitor.visitFieldAccess(this);
        }

    }

    @Override
    public final void acceptReference(ReferenceVisitor visitor) {
        switch (this.opcodeKind) {
            case 0:
                // Registers come from the Format22c base. The base reference is cast to
                // FieldReference, which throws ClassCastException for any other reference type.
                visitor.visitFieldReference(super.regA, super.regB, (FieldReference) super.ref);
                return;
            default:
                visitor.visitFieldReference(super.regA, super.regB, (FieldReference) super.ref);
        }

    }

    @Override
    public final boolean isWide() {
        // Returns true only for the wide kind; the object variant is not wide.
        return this.opcodeKind != 0;
    }

    @Override
    public final String getName() {
        switch (this.opcodeKind) {
            case 0:
                return "IgetObject";
            default:
                return "IgetWide";
        }
    }

    @Override
    public final int getOpcode() {
        switch (this.opcodeKind) {
            case 0:
                return 84;
            default:
                return 83;
        }
    }

    /**
     * Takes the reference from the FieldOperand; the other constructor takes both registers and
     * the reference directly.
     */
    public IgetInstruction(int regA, InstructionContext context, FieldOperand operand, int opcodeKind) {
        super(regA, context, operand.reference);
        this.opcodeKind = opcodeKind;
    }

    public IgetInstruction(int regA, int regB, FieldReference reference, int opcodeKind) {
        super(regA, regB, reference);
        this.opcodeKind = opcodeKind;
    }
}
