/*
 * Key pairing a possibly null owning scope with an index; equal keys need the same index and the
 * same or equal owner.
 */
package app.core;

public final  class IndexKey {

	public final @Override int hashCode() {
		// For owner id 2 and index 3 this gives (35+2)*7+3 = 262; a null owner counts as id 0.
		return (35+(owner != null ? owner.id : 0))*7+index;
	}

	public IndexKey(Scope owner, int index) {
		this.owner = owner;
		this.index = index;
	}
	
	public final @Override boolean equals(Object obj) {
	
		if(!(obj instanceof IndexKey)) {
			return false;
		}
	
		if(obj == this) {
			return true;
		}
		
		var keyIndex = (IndexKey)obj;
		
		return index == keyIndex.index &&
			((owner == keyIndex.owner) || 
				(owner != null
				&& owner.equals(keyIndex.owner)));
		}

	public final Scope owner;
	public final int index;
}
