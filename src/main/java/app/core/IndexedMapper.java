/*
 * Extracts one side of an entry. Kind 0 returns a Member's element, and any other kind returns an
 * Edge's target. KEY_ENTRY and VALUE_ENTRY are shared instances for the two kinds.
 */
package app.core;

public final class IndexedMapper implements Transform, FunctionView {

	public final static IndexedMapper KEY_ENTRY = new IndexedMapper(0);
	public final static IndexedMapper VALUE_ENTRY = new IndexedMapper(1);
	
	public final int kind;

	public IndexedMapper(int kind) {
		super();
		this.kind = kind;
	}

	@Override
	public final Object apply(Object entry) {
		// Any kind other than 0 takes the Edge branch, so an unexpected kind treats its input as
		// an Edge.
		switch(this.kind) {
		case 0:
			return (Element) ((Member)entry).element;
		default:
			return ((Edge)entry).target();
		}
	}
	
}
