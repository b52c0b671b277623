package app.core;

/**
 * B is the concrete builder type, so setters can return it and chain without casts.
 */
public abstract class BaseBuilder<C extends ExtendedDescriptor, B extends BaseBuilder<C, B>> extends BaseMessage<C, B> {
	public OwnerRef owner;
	public String label;
	public Scope scope;

	public final PendingState pending;

	protected BaseBuilder() {
		this.pending = new PendingState(null);
	}

	public B setOwner(OwnerRef owner0) {
		this.owner = owner0;
		return(B)this;
	}

	public abstract B self();

	/** A snapshot of the builder's label, kind, owner and scope. */
	public abstract SnapshotImpl createSnapshot();

}
