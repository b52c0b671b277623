/*
 * Instruction that allocates an empty array of a type, covering registration, emission, binary
 * encoding and operand visiting. Every step casts the operand to AccessKind. write and
 * visitOperands first remap that type through a MappingLens with the default lookup mode, so the
 * encoded index and the visited type belong to the remapped type.
 */
package app.core;

import java.nio.ShortBuffer;
import java.util.Objects;

/**
 * Allocates a new array of the type held in operand, which must be an AccessKind or the casts throw.
 */
public class NewArrayInsn extends BaseOperation2 {


    public NewArrayInsn(int pc, int context, AccessKind data) {
		super(pc, context, data);
	}
	/**
	 * Uses the types table from the parsed index section as the operand.
	 */
	public NewArrayInsn(int pc, CodeStream contextRef, DexSectionParser.Index descData) {
		super(pc, contextRef, descData.types);
	}

	

	
	

	@Override
	public final int getOpcode() {
		// Opcode 35 must match the value passed to writeHeader in write.
		return 35;
	}
	@Override
	public final boolean isWide() {
		return true;
	}
	@Override
	public final void registerItems(ItemRegistry visitor3) {
		// Registers the unmapped type, while write and visitOperands work with the remapped one.
		visitor3.register((AccessKind) this.operand);
	}
	@Override
	public final void emit(ValueStack stack) {
		stack.addNewArrayEmpty(this.registerA, this.registerB, (AccessKind) this.operand);
	}
	@Override
	public final String getName() {
		return "NewArray";
	}
	@Override
	public final void write(MappingLens contextSrc, MappingLens scope, Descriptor3 targetStream, Node3 scopeRef, Environment env, ShortBuffer buffer) {
		AccessKind typeRef = (AccessKind) this.operand;
		Objects.requireNonNull(contextSrc);
		AccessKind remapped = contextSrc.mapType(LookupMode.DEFAULT, typeRef);
		// Register B is passed before register A.
		BufferWriter.writeHeader(this.registerB, this.registerA, buffer, 35);
		// The remapped type's offset in the target stream follows the header as its index.
		ArithmeticOperation.writeIndex(targetStream.offsetOf(remapped), buffer);
	}

	@Override
	public final void visitOperands(Context4 context, Frames sink, Environment env, Node3 scope) {
		MappingLens rewriter = context.typeMapping;
		AccessKind typeRef = (AccessKind) this.operand;
		Objects.requireNonNull(rewriter);
		AccessKind remapped = rewriter.mapType(LookupMode.DEFAULT, typeRef);
		Objects.requireNonNull(remapped);
		// Only types the sink asks for are resolved, and each one is pushed before its handle is
		// accepted.
		if (sink.shouldVisit(remapped)) {
			AccessModeHandle handle = context.resolver.resolve(remapped);
			Objects.requireNonNull(handle);
			sink.push(remapped);
			sink.accept(handle);
		}
	}

}
