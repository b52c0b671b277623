/*
 * records the calls made on it as a visitor and can replay them later into another visitor.
 * setValue, append and lookup keep the latest access and label, a wrapped object and a Cursor3.
 * getParent and copy each create a fresh AnnotationNode2 and hand it to Nodes.addTo together with
 * the children or the methods list. accept replays in a fixed order: the value, the stored object,
 * the cursor, then children, then methods, and finally end.
 */
package app.core;

import java.util.ArrayList;

public final class AnnotationNode2 extends ParentChain {
	public int access = Nodes.defaultAccess();
	public Integer label;
	public final ArrayList children = new ArrayList(0);
	public ConstantValue info;
	public Cursor3 annotation;
	public final ArrayList methods = new ArrayList(0);

	@Override
	public final void setValue(int flags, Integer label) {
		this.access = flags;
		this.label = label;
	}

	@Override
	public final void append(Object child) {
		// only the last appended object is kept, because each call replaces the previous wrapper
		this.info = new ConstantValue(child);
	}

	@Override
	public final ParentChain copy() {
        AnnotationNode2
                annotationEntryImpl = new AnnotationNode2();
        Nodes.addTo(
                annotationEntryImpl,
                this.methods);
		return annotationEntryImpl;
	}

	@Override
	public final Holder2 lookup(int confFlags) {
		// a later lookup replaces the earlier cursor, so accept replays only the most recent one
		this.annotation = new Cursor3(confFlags);
		return this.annotation;
	}

	@Override
	public final ParentChain getParent() {
        AnnotationNode2
                annotationEntryImpl = new AnnotationNode2();
        Nodes.addTo(
                annotationEntryImpl,
                this.children);
		return annotationEntryImpl;
	}

	// replays the recorded state and nested nodes into the given visitor
	public final void accept(ParentChain visitor) {
		visitor.setValue(this.access, this.label);
		ConstantValue info = this.info;
		if (info != null) {
			visitor.append(info.value);
		}
		Cursor3 annotation = this.annotation;
		if (annotation != null) {
			// a visitor can return null from lookup to decline, and then the cursor is not
			// replayed
			Holder2 holder = visitor.lookup(annotation.flags);
			if (holder != null) {
				annotation.accept(holder);
			}
		}
		for (AnnotationNode2 child : (ArrayList<AnnotationNode2>) this.children) {
			// children are replayed through getParent and methods through copy, which are the same
			// calls that filled each list while recording
			ParentChain childVisitor = visitor.getParent();
			if (childVisitor != null) {
				child.accept(childVisitor);
			}
		}
		for (AnnotationNode2 method : (ArrayList<AnnotationNode2>) this.methods) {
			ParentChain methodVisitor = visitor.copy();
			if (methodVisitor != null) {
				method.accept(methodVisitor);
			}
		}
		visitor.end();
	}
}
