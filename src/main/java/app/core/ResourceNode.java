/*
 * Abstract base holding a mutable reference to its resource owner.
 */
package app.core;

public abstract class ResourceNode
{
	public ResourceOwner owner;
}
