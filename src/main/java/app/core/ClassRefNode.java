/*
 * An instruction node that carries one class reference, and each pass handles it in its own way.
 * It prints as "initclass" plus the reference and registers the class with a type visitor. It
 * pushes an int onto an abstract frame and is written out as a static read of the field found for
 * the mapped class. It reports that it can throw, and two such nodes are ordered by their
 * references through the supplied converter.
 */
package app.core;

import java.util.ListIterator;

public final class ClassRefNode extends AbstractInsn2 {

	public final AccessKind classRef;

	public ClassRefNode(final AccessKind classRef) {
		this.classRef = classRef;
	}

	@Override
	public final int opcode() {
		return 200;
	}

	@Override
	public final void print(final InsnPrinter p) {
		p.beginLine();
		StringBuilder b = p.builder;
		// The output is "initclass " followed by the reference. For class or array references the
		// printer writes its internal name; otherwise the text comes from the printer's naming.
		b.append("initclass ");
		AccessKind ref = classRef;
		if (ref.isClass() || ref.isArray()) {
			p.appendClass(ref);
		}
		else {
			b.append(p.namer.typeName(ref));
		}
	}

	@Override
	public final boolean canThrow() {
		return true;
	}

	@Override
	public final int compareSameKind(final AbstractInsn2 that,
			final Operand2 converter, final PairedSource2 g) {
		// The cast assumes the caller only compares nodes of the same kind; any other node type
		// throws ClassCastException.
		return converter.compare(classRef, ((ClassRefNode) that).classRef);
	}

	@Override
	public final void collectTypes(final Visitor3 v, final ListIterator context) {
		v.registerInitClass(classRef);
	}

	@Override
	public final AbstractFrame transform(final AbstractFrame frame,
			final Context4 ctx, final FrameConfig scope) {
		// The node leaves one value on the stack, so the frame gains a single int entry.
		return frame.push(scope, ctx.classes.types.intType);
	}

	@Override
	public final void accept(final Visitor visitor) {
		Emission em = (Emission) visitor;
		em.addField(em.initClassLens.lookup(classRef));
	}

	@Override
	public final void addToFrame(final ValueStack frame, final Local local,
			final Resolver7 resolver) {
		// A fresh int register is taken from the local allocator, and the class init is recorded
		// against it, in line with the int pushed in transform.
		int left = local.push(
				FrameKind.INT).register;
		frame.addInitClass(left, classRef);
	}

	@Override
	public final MatchResult evaluate(final Input input,
			final Frame frame, final Binding b) {
		return MatchResult.forRequest(input.context, classRef, b);
	}

	@Override
	public final void write(final Context4 context,
			final Binding dummy,
			final Attributes2 attributes, final MappingLens converter,
			final InitClassFields arguments, final NamingLens environment,
			final Environment filter, final Emitter output) {
		FieldNode2 result = arguments.lookup(converter.mapType(LookupMode.DEFAULT, classRef));
		// 178 is the GETSTATIC opcode
		output.visitFieldInsn(178, environment.internalName(result.holder), environment
				.nameOf(result).toString(), environment.descriptorOf(result.type).toString());
	}
}
