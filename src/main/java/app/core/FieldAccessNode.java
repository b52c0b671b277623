/*
 * An access node whose visitTarget passes target to the callback and whose emit adds a
 * class-initialization entry for accessId and target.
 */
package app.core;

public final class FieldAccessNode extends AccessNodeBase {

	@Override
	public final void visitTarget(TargetVisitor callback) {
		callback.visit(target);
	}

	@Override
	public final void emit(ValueStack stack) {
		stack.addInitClass(accessId, target);
	}

	public FieldAccessNode(int accessId, AccessKind kind) {
		super(accessId, kind, true);
	}

}
