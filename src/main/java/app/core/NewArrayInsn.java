package app.core;

import java.nio.ShortBuffer;
import java.util.Objects;

/**
 * Allocates a new array of the type held in operand, which must be a ValueRef or the casts throw.
 */
public class NewArrayInsn extends BaseOperation2 {


    public NewArrayInsn(int pc, int context, ValueRef data) {
		super(pc, context, data);
	}
	public NewArrayInsn(int pc, OperandRef contextRef, Descriptor descData) {
		super(pc, contextRef, descData.type);
	}

	

	
	

	@Override
	public final int getOpcode() {
		// Opcode 35 must match the value passed to writeHeader in encode.
		return 35;
	}
	@Override
	public final boolean isArrayAlloc() {
		return true;
	}
	@Override
	public final void visitSource(Visitor3 visitor3) {
		visitor3.visitValue((ValueRef) this.operand);
	}
	@Override
	public final void visitTarget(ValueStack stack) {
		stack.push(this.registerA, this.registerB, (ValueRef) this.operand);
	}
	@Override
	public final String getName() {
		return "NewArray";
	}
	@Override
	public final void encode(Rewriter contextSrc, Rewriter scope, Writer targetStream, Node3 scopeRef, Environment env, ShortBuffer buffer) {
		ValueRef typeRef = (ValueRef) this.operand;
		Objects.requireNonNull(contextSrc);
		// The type is remapped before being written, so the encoded form uses the rewriter's type,
		// not the raw operand.
		ValueRef remapped = contextSrc.mapType(Empty.NONE, typeRef);
		// registerB is passed before registerA here, the reverse of the order used in visitTarget.
		Insn.writeHeader(this.registerB, this.registerA, buffer, 35);
		Insn.writeValue(remapped, buffer, targetStream);
	}

	@Override
	public final void scanReferences(Context4 context, Visitor sink, Environment env, Node3 scope) {
		Rewriter rewriter = context.rewriter;
		ValueRef typeRef = (ValueRef) this.operand;
		Objects.requireNonNull(rewriter);
		ValueRef remapped = rewriter.mapType(Empty.NONE, typeRef);
		Objects.requireNonNull(remapped);
		// An access handle is resolved and recorded only for types the sink reports as used.
		if (sink.isUsed(remapped)) {
			AccessModeHandle handle = context.accessResolver.resolveAccess(remapped);
			Objects.requireNonNull(handle);
			sink.record(handle);
		}
	}

}
