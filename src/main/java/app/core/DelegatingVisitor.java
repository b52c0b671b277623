/*
 * Wraps a NodeWrapper as its delegate and routes accept to visitDelegating for
 * DelegatingResultVisitor callbacks, and to visitThird for any other callback.
 */
package app.core;

public class DelegatingVisitor extends NodeWrapper {

	public DelegatingVisitor(NodeWrapper impl) {
		setDelegate(impl);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <Result> Result accept(ResultVisitor6<? extends Result> callback) {
		if (callback instanceof DelegatingResultVisitor) {
			return ((DelegatingResultVisitor<? extends Result>) callback).visitDelegating(this);
		} else {
			return callback.visitThird(this);
		}
	}
}
