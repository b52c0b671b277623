package app.core;

import java.nio.ShortBuffer;

/**
 * invoke-polymorphic/range (format 4rcc): registerCount consecutive argument registers from
 * firstRegister, the signature-polymorphic method, and the prototype the call site uses.
 */
public class RangeRegisterInsn extends RangeInvokeInstruction implements RegisterInsn {
    /** HHHH: the prototype of the call. */
    public final AccessProto proto;

    public RangeRegisterInsn(int firstRegister, int registerCount, AccessCall method, AccessProto proto) {
        super(firstRegister, registerCount, method);
        this.proto = proto;
    }

    @Override
    public int getOpcode() {
        // 0xfb is the dex opcode of invoke-polymorphic/range; 0xfa is the non-range form.
        return 0xfb;
    }

    @Override
    public String getName() {
        return "InvokePolymorphicRange";
    }

    @Override
    public InvokeType getValueCodec() {
        return InvokeType.POLYMORPHIC;
    }

    /** Format 4rcc: 4 code units. */
    @Override
    public int getLength() {
        // Three code units of the 3rc layout plus one for the prototype index, matching what write
        // emits.
        return 4;
    }

    /** The 3rc units, then the index of the prototype. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        super.write(lens, codeLens, mapping, context, rewriter, out);
        // The prototype index follows the 3rc units, since format 4rcc puts it last.
        ArithmeticOperation.writeIndex(mapping.offsetOf(this.proto), out);
    }

    /** The method and the prototype go to the file's items. */
    @Override
    public void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
        super.visitOperands(context, frames, environment, node);
        // Pushed after the method, so both the method and the prototype reach the file's items.
        frames.push(this.proto);
    }

    @Override
    public void emit(ValueStack builder) {
        builder.addInvokeRange(InvokeType.POLYMORPHIC, this.reference, this.proto, this.firstRegister, this.registerCount);
    }

    @Override
    public String describe(OperandNamer naming) {
        return super.describe(naming) + ", " + this.proto;
    }
}
