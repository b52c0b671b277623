/*
 * Mutable parameter record tied to an owning code node. It stores a stack value kind, a name and a
 * handler, and reports whether kind and name are set by checking for null. It returns itself as
 * both its ParamTarget and its ParamHolder view, so changes through either view act on this one
 * object.
 */
package app.core;

public final class ParamCarrier extends BaseCarrier implements ParamTarget, ParamHolder {
	public final CodeNode owner;
	public StackValue kind;
	public String name;
	public SpecWrapper handler;

	public ParamCarrier(CodeNode owner, Resolver resolver) {
		super(null);
		this.owner = owner;
	}

	@Override
	public final CodeNode getOwner() {
		return owner;
	}

	@Override
	public final ParamCarrier self() {
		return this;
	}

	@Override
	public final void setKind(StackValue kind) {
		this.kind = kind;
	}

	@Override
	public final boolean hasKind() {
		// Presence is a null check, so calling setKind(null) makes the kind absent again.
		return kind != null;
	}

	@Override
	public final StackValue getKind() {
		return kind;
	}

	@Override
	public final void setName(String name) {
		this.name = name;
	}

	@Override
	public final boolean hasName() {
		// As with kind, calling setName(null) makes hasName return false again.
		return name != null;
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final void setHandler(SpecWrapper handler) {
		this.handler = handler;
	}

	@Override
	public final SpecWrapper getHandler() {
		return handler;
	}

	@Override
	public final ParamTarget asTarget() {
		return this;
	}

	@Override
	public final ParamHolder asHolder() {
		return this;
	}
}
