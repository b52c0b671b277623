/*
 * Abstract element reference whose text form comes from describe. The constructor sets every
 * descriptive field to null.
 */
package app.core;

import java.util.List;

public abstract class ItemRef extends ItemBase {
	public ItemRef() {
		this.name = null;
		// A Boolean rather than a boolean, so it can stay unset instead of defaulting to false.
		this.enabled = null;
		this.declaringType = null;
		this.sourceRef = null;
		this.parameterNames = null;
	}

	@Override
	public String toString() {
		return describe();
	}

	/** The element's node name, as toString gives it. */
	public abstract String describe();
	public String name;
	public Boolean enabled;
	public TypeRef declaringType;
	public TypeRef sourceRef;
	public List<String> parameterNames;
}
