/*
 * Wraps an Args value as a terminal context: null goes to ContextBase, getDelegate returns the
 * wrapped value, and both the provider and the delegating views are this same object.
 */
package app.core;

public final class DelegatingContext extends ContextBase implements Provider3 {

	public final Args delegate;

	public DelegatingContext(Args delegate, CodeHolder holder) {
		super(null);
		this.delegate = delegate;
	}

	@Override
	public final Expr getDelegate() {
		return this.delegate;
	}

	@Override
	public final Provider3 asProvider() {
		return this;
	}

	@Override
	public final DelegatingContext asDelegating() {
		return this;
	}

	@Override
	public final boolean isTerminal() {
		return true;
	}
}
