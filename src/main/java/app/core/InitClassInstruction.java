package app.core;

import java.nio.ShortBuffer;

/**
 * Initializes a class through a register and a referenced type; write emits two 16-bit units.
 */
public final class InitClassInstruction extends BaseInstruction implements ArithmeticOperation, Comparable<InitClassInstruction> {
    public static final int NONE = 0;

    public final int register;
    public final AccessKind reference;

    public InitClassInstruction(int register, AccessKind reference) {
        super(0);
        this.register = register;
        this.reference = reference;
    }

    @Override
    public final void accept(HashingVisitor visitor) {
        visitor.visit(this, InstructionSpecs.INIT_CLASS);
    }

    @Override
    public final void collectReferences(IndexedItemCollection consumer) {
        consumer.addType(reference);
    }

    @Override
    public final int getCompareToId() {
        // 0x100 lies outside the byte range, so it orders after every real opcode; the opcode byte
        // that write emits comes from the looked-up type's kind.
        return 0x100;
    }

    /** Format 21c: the opcode and register unit, then the type index unit. */
    @Override
    public final int getLength() {
        return 2;
    }

    @Override
    public final boolean isSegmentStart() {
        return false;
    }

    @Override
    public final String getName() {
        return "InitClass";
    }

    @Override
    public final boolean isWide() {
        return true;
    }

    @Override
    public final int getOpcode() {
        // The opcode depends on the looked-up field's kind, so there is none to give here.
        throw new UnsupportedException();
    }

    @Override
    public final void visitOperands(Context4 code, Frames registerSpec, Environment options, Node3 mode) {
        AccessKind rewritten = ArrayIterators.rewriteType(code.typeMapping, reference);
        code.definitions.lookup(rewritten).markInitialized(code, registerSpec);
    }

    @Override
    public final void write(MappingLens code, MappingLens section, Descriptor3 registerType, Node3 options, Environment digest, ShortBuffer result) {
        AccessKind mapped = code.mapType(LookupMode.DEFAULT, reference);
        FieldNode2 i2 = registerType.definitions.lookup(mapped);
        int staticOpCode = TypeKinds.kindOf(i2.type);
        // Opcode is chosen from the kind of the looked-up type
        int opcode;
        // The switch runs on the decremented kind. Two pairs of cases share opcodes 96 and 97, and
        // any value outside 0 to 8 throws with the kind's name.
        switch (SyntheticUtils.decrementChecked(staticOpCode)) {
            case 0:
                opcode = 98;
                break;
            case 1:
                opcode = 99;
                break;
            case 2:
                opcode = 100;
                break;
            case 3:
                opcode = 101;
                break;
            case 4:
                opcode = 102;
                break;
            case 5:
            case 6:
                opcode = 96;
                break;
            case 7:
            case 8:
                opcode = 97;
                break;
            default:
                throw new UnsupportedException("Unexpected type: " + TypeKinds.nameOf(staticOpCode));
        }
        // First unit: register in the high byte, opcode in the low byte. Register 3 with opcode 98
        // gives 0x0362. Registers above 255 lose their high bits.
        result.put((short) ((register & 0xff) << 8 | opcode & 0xff));
        // Second unit: the definition's index, cast to short, so only its low 16 bits are kept.
        result.put((short) i2.indexIn(registerType));
    }

    @Override
    public final void emit(ValueStack annotationMap2) {
        annotationMap2.addInitClass(register, reference);
    }

    @Override
    public final int hashCode() {
        // The register fills the low byte beside the shifted reference hash; registers above 255
        // overlap those bits.
        return (reference.hashCode() << 8 | register) ^ InitClassInstruction.class.hashCode();
    }

    @Override
    public final int compareWith(ArithmeticOperation rop, Operand2 comparator) {
        // Assumes rop is also an InitClassInstruction; anything else throws ClassCastException.
        return comparator.compareBy(this, (InitClassInstruction) rop, Comparators.BY_REFERENCE);
    }

    /** By the referenced type, as BY_REFERENCE orders them. */
    @Override
    public final int compareTo(InitClassInstruction other) {
        return reference.compareTo(other.reference);
    }

    @Override
    public final String describe(OperandNamer annotator) {
        return formatOperands("v" + register + ", " + annotator.typeName(reference));
    }
}
