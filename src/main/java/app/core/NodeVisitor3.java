/*
 * Visitor that resolves annotation descriptors as it walks, and every boolean visit method returns
 * true. For an owner it sorts the annotations with an AnnotationComparator built from the
 * environment and resolves each descriptor. It then stores hashCode into hash, so later visits
 * skip that work.
 */
package app.core;

import java.util.Arrays;

public final class NodeVisitor3 extends AbstractNodeVisitor {
	@Override
	public final boolean visitAnnotation(TypeAnnotation annotation) {
		annotation.descriptor.resolve();
		return true;
	}
	public final Environment2 comparator;
	@Override
	public final boolean visitDefinition(Definition owner) {
		return true;
	}
	public NodeVisitor3(Environment2 comparator) {
		super(2,null);
		this.comparator = comparator;
	}
	@Override
	public final boolean visitDeclaration(Declaration oo2) {
		return true;
	}
	@Override
	public final boolean visitAnnotationGroup(AnnotationGroup oocoocc) {
		AnnotationValue[] anns = oocoocc.values;
		for (AnnotationValue node : anns) {
			node.prepare();
		}
		return true;
	}
	@Override
	public final boolean visitOwner(Owner arg) {
		Environment2 merge = this.comparator;
		// Sort and resolve the annotations only once; the hash marks the owner as done.
		if (arg.hash == 0) {
			AnnotationComparator comparator2 = new AnnotationComparator(merge,0);
			TypeAnnotation[] data = arg.annotations;
			// Sorts the owner's array in place, so the loop that follows, and any later reader of
			// arg.annotations, sees the sorted order.
			Arrays.sort(data,comparator2);
			var current = arg.annotations;
			TypeAnnotation[] transformed = current;
			for (TypeAnnotation node : transformed) {
				var handler = node.descriptor;
				handler.resolve();
			}
			arg.hash = arg.hashCode();
		}
		return true;
	}
	@Override
	public final boolean visitLiteral(Literal node) {
		return true;
	}
	@Override
	public final boolean visitReference(Reference node) {
		return true;
	}
	@Override
	public final boolean visitItemList(ItemList node) {
		return true;
	}
	@Override
	public final void complete(Definition node, Completion completion) {
	}
}
