/*
 * A HashMap from Property to VariableState that rewrites each key with
 * FinalAssignmentChecker.unwrapAlias in both get and put.
 */
package app.core;

import java.util.HashMap;

// Keys are normalized before every lookup and insertion.
public class NormalizedKeyMap extends HashMap<Property, VariableState> {

	private static final long serialVersionUID = -5881634573411342092L;
	public NormalizedKeyMap(KeyMapMarker marker) {
		super();
	}
	public NormalizedKeyMap() {
	}
	/**
	 * A non-null key that is not a Property makes get throw ClassCastException instead of
	 * returning null.
	 */
	public VariableState get(Object key) {
		return super.get(FinalAssignmentChecker.unwrapAlias((Property)key));
	}
	public VariableState put(Property key, VariableState value) {
		return super.put(FinalAssignmentChecker.unwrapAlias(key), value);
	}

}
