/*
 * pairs a key with a binding and dispatches by kind: 0 casts the key to Binding3 and calls
 * visitBinding, and any other value casts it to Symbol and calls visitSymbol, passing the binding
 * both times
 */
package app.core;

public final class VisitableEntry implements Visitable {
	public final int kind;
	public final Binding scope;
	public final Object key;

	public VisitableEntry(Object item, Binding browserPlugin, int i) {
		super();
		this.kind = i;
		this.scope = browserPlugin;
		this.key = item;
	}

	public final void accept(VisitorDelegate visitorDelegate) {
        switch (this.kind) {
            case 0:
			Binding scope = this.scope;
                visitorDelegate.visitBinding((Binding3)
                        this.key, scope);
                break;
            default:
                visitorDelegate.visitSymbol((Symbol)
                        this.key, this.scope);
                break;
        }
	}

}
