/*
 * A binding node whose relation kind is InstantiatedIn; the parent receives the binding and null.
 */
package app.core;

public final class InstantiatedClassNode extends BindingNode
{
	public InstantiatedClassNode(final Binding binding, final JsonUtils utils)
	{
		super(binding, null);
	}

	@Override
	public final RelationKind getKind()
	{
		return RelationKind.InstantiatedIn;
	}
}
