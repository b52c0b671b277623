/*
 * Holds an Exprs host fixed at construction and returns that same reference from getHost.
 */
package app.core;

public final class HostedTransitionHolder extends Environment2 {
	public final Exprs host;



	public HostedTransitionHolder(Exprs host) {
		this.host = host;
	}


	@Override
	public final Exprs getHost() {
		return host;
	}

}
