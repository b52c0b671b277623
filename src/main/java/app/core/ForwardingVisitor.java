/*
 * Each visit callback receives a field, method or type reference and forwards the types it names
 * to sink.consumer, in a fixed order. Field callbacks forward the holder, then the field type.
 * Method callbacks forward the holder, the return type, then each parameter type. Type callbacks
 * forward the one type they get. The only state is sink, and the consumer is read from it again on
 * each call.
 */
package app.core;

import java.util.function.Consumer;

/**
 * Passes every type named by a visited field, method or type reference on to the sink's consumer.
 */
public final class ForwardingVisitor extends ReferenceVisitor {
	/**
	 * Supplies the options passed to the superclass and the consumer that receives every forwarded
	 * type.
	 */
	public final TypeSink sink;

	public ForwardingVisitor(TypeSink sink, Node3 node, VisitScope context) {
		super(sink.options, node);
		this.sink = sink;
	}

	@Override
	public final void visitPairA(FieldNode2 field) {
		// Two calls per field: holder first, then the field's type.
		sink.consumer.accept(field.holder);
		sink.consumer.accept(field.type);
	}

	@Override
	public final void visitSpanB(MethodRef access) {
		this.sink.consumer.accept(access.holder);
		Consumer consumer = this.sink.consumer;
		MethodProto target = access.proto;
		consumer.accept(target.returnType);
		TypeRef[] items = target.parameters.values;

		// An empty parameter list leaves only the holder and the return type forwarded.
		for (TypeRef item : items) {
			consumer.accept(item);
		}
	}

	@Override
	public final void visitSpanD(MethodRef access) {
		this.sink.consumer.accept(access.holder);
		Consumer consumer = this.sink.consumer;
		MethodProto target = access.proto;
		consumer.accept(target.returnType);
		TypeRef[] items = target.parameters.values;

		for (TypeRef item : items) {
			consumer.accept(item);
		}
	}

	@Override
	public final void visitPairC(FieldNode2 field) {
		sink.consumer.accept(field.holder);
		sink.consumer.accept(field.type);
	}

	@Override
	public final void visitSpanF(MethodRef access) {
		this.sink.consumer.accept(access.holder);
		Consumer consumer = this.sink.consumer;
		MethodProto target = access.proto;
		consumer.accept(target.returnType);
		TypeRef[] items = target.parameters.values;

		for (TypeRef item : items) {
			consumer.accept(item);
		}
	}

	@Override
	public final void visitSpanN(MethodRef access) {
		this.sink.consumer.accept(access.holder);
		Consumer consumer = this.sink.consumer;
		MethodProto target = access.proto;
		consumer.accept(target.returnType);
		TypeRef[] items = target.parameters.values;

		for (TypeRef item : items) {
			consumer.accept(item);
		}
	}

	@Override
	public final void visitItemP(TypeRef item) {
		sink.consumer.accept(item);
	}

	@Override
	public final void visitPairQ(FieldNode2 field) {
		sink.consumer.accept(field.holder);
		sink.consumer.accept(field.type);
	}

	@Override
	public final void visitItemR(TypeRef item) {
		sink.consumer.accept(item);
	}

	@Override
	public final void visitItemT(TypeRef item) {
		sink.consumer.accept(item);
	}

	@Override
	public final void visitPairU(FieldNode2 field) {
		sink.consumer.accept(field.holder);
		sink.consumer.accept(field.type);
	}

	@Override
	public final void visitSpanV(MethodRef access) {
		this.sink.consumer.accept(access.holder);
		Consumer consumer = this.sink.consumer;
		MethodProto target = access.proto;
		consumer.accept(target.returnType);
		TypeRef[] items = target.parameters.values;

		for (TypeRef item : items) {
			consumer.accept(item);
		}
	}

	@Override
	public final void visitItemZ(TypeRef item) {
		sink.consumer.accept(item);
	}
}
