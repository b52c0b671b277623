/*
 * Environment whose getOwner returns the HostOwner fixed at construction.
 */
package app.core;

public final class OwnerHolder extends Environment2 {
	public final HostOwner owner;

	public OwnerHolder(HostOwner owner) {
		this.owner = owner;
	}

	@Override
	public final HostOwner getOwner() {
		return owner;
	}
}
