package app.core;

import java.util.ListIterator;

public final class ClassRefNode extends AbstractInsn2 {

	public final AccessKind classRef;

	public ClassRefNode(final AccessKind classRef) {
		this.classRef = classRef;
	}

	@Override
	public final int getCompareKey() {
		// Every ClassRefNode returns the same key, so ordering by this key never separates two of
		// them.
		return 200;
	}

	@Override
	public final void appendTo(final TextPrinter p) {
		p.e();
		StringBuilder b = p.e;
		// The output is "initclass " followed by the reference. For o1 or q1 references the
		// printer writes it; otherwise the text comes from p.f.b.
		b.append("initclass ");
		AccessKind ref = classRef;
		if (ref.o1() || ref.q1()) {
			p.h(ref);
		}
		else {
			b.append(p.f.b(ref));
		}
	}

	@Override
	public final boolean isResolved() {
		return true;
	}

	@Override
	public final int isSameRef(final AbstractInsn2 that,
			final Operand2 converter, final PairedSource2 g) {
		// This assumes that is also a ClassRefNode; any other node type throws ClassCastException
		// here.
		return converter.compare(classRef, ((ClassRefNode) that).classRef);
	}

	@Override
	public final void accept(final Visitor3 v, final ListIterator context) {
		v.p(classRef);
	}

	@Override
	public final AbstractFrame transform(final AbstractFrame frame,
			final Context4 ctx, final Scope scope) {
		return frame.push(scope, ctx.a.b.k1);
	}

	@Override
	public final void emitClassOp(final Visitor visitor) {
		// The visitor must be an Emission, or this cast throws.
		Emission em = (Emission) visitor;
		em.c(em.b.a(classRef).b);
	}

	@Override
	public final void emitLdc(final ValueStack frame, final Local local,
			final Resolver7 resolver) {
		InstructionArgument left = local.d(
				frame.o.a.b.k1).a;
		frame.Y(left, classRef);
	}

	@Override
	public final MatchResult createFrame(final Input input,
			final Frame frame, final Binding b) {
		return MatchResult.forRequest(input.a, classRef, b);
	}

	@Override
	public final void emitGetStatic(final Context4 context,
			final Binding dummy,
			final Attributes2 attributes, final Rewriter converter,
			final ArrayIterators arguments, final Environment2 environment,
			final Environment filter, final Emitter output) {
		FieldRef result = arguments.C(converter.mapType(Empty.a, classRef));
		// 178 is the GETSTATIC opcode
		output.q(178, environment.s2(result.b), environment
				.U0(result).toString(), environment.p2(result.d).toString());
	}
}
