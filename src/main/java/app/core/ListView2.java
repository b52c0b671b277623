/*
 * Read-only List view whose reads go straight to the ObjectList; AbstractList makes add and set
 * throw.
 */
package app.core;

import java.util.AbstractList;

public class ListView2 extends AbstractList {
	
	public final ObjectList source;

	public ListView2(ObjectList source) {
		this.source = source;
	}
	
	@Override
	public Object get(int index) {
		return source.get(index);
	}
	
	@Override
	public int size() {
		return source.size;
	}
}
