package app.core;

import java.nio.ShortBuffer;

/**
 * invoke-polymorphic (format 45cc): up to five argument registers named one by one, the
 * signature-polymorphic method, and the prototype the call site uses.
 */
public class FixedRegisterInsn extends Format35cInstruction implements RegisterInsn {
    /** HHHH: the prototype of the call. */
    public final AccessProto proto;

    public FixedRegisterInsn(int argumentCount, AccessCall method, AccessProto proto, int c, int d, int e, int f, int g) {
        super(argumentCount, method, c, d, e, f, g);
        this.proto = proto;
    }

    @Override
    public int getOpcode() {
        // The dex opcode of invoke-polymorphic.
        return 0xfa;
    }

    @Override
    public String getName() {
        return "InvokePolymorphic";
    }

    @Override
    public InvokeKind getInvokeKind() {
        return InvokeKind.POLYMORPHIC;
    }

    @Override
    public boolean isInvokeDirect() {
        // A polymorphic invoke is never a direct invoke.
        return false;
    }

    /** Format 45cc: 4 code units. */
    @Override
    public int getLength() {
        return 4;
    }

    /** The 35c units, then the index of the prototype. */
    @Override
    public void write(MappingLens lens, MappingLens codeLens, Descriptor3 mapping, Node3 context, Environment rewriter, ShortBuffer out) {
        // The order is the encoding: the three 35c units come first, and the prototype index is
        // the fourth unit.
        super.write(lens, codeLens, mapping, context, rewriter, out);
        ArithmeticOperation.writeIndex(mapping.offsetOf(this.proto), out);
    }

    /** The method and the prototype go to the file's items. */
    @Override
    public void visitOperands(Context4 context, Frames frames, Environment environment, Node3 node) {
        super.visitOperands(context, frames, environment, node);
        // Pushed after the superclass's operands, so the prototype always comes last.
        frames.push(this.proto);
    }

    @Override
    public void collectReferences(IndexedItemCollection items) {
        items.addMethodReference((AccessCall) this.reference);
    }

    @Override
    public void emit(ValueStack builder) {
        // All five registers are passed; argumentCount tells how many of them are used.
        builder.addInvoke(InvokeKind.POLYMORPHIC, this.reference, this.proto, this.argumentCount,
                new int[] {this.registerC, this.registerD, this.registerE, this.registerF, this.registerG});
    }

    @Override
    public String describe(OperandNamer naming) {
        // The superclass's text with the prototype appended.
        return super.describe(naming) + ", " + this.proto;
    }
}
