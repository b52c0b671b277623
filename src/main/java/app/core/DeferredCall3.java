/*
 * Holds a request and its owner for later execution: call resolves the request with the owner's
 * resolver, then dispatches it through the owner's handler using the default dispatcher.
 */
package app.core;

import java.util.concurrent.Callable;

public final class DeferredCall3 implements Callable {
	public final DeferredOwner owner;
	public final Node3 request;

	@Override
	public final Object call() {
		DeferredOwner owner = this.owner;
		Node3 request = this.request;
		return owner.handler.dispatch(request, Dispatcher.DEFAULT, owner, owner.resolver.resolve(request));
	}

	public DeferredCall3(DeferredOwner owner, Node3 request) {
		this.owner = owner;
		this.request = request;
	}
}
