/*
 * Key for a nested class whose suffix joins its parent's index with a name built by visiting the
 * owner binding's target symbol. Each newChildKey call passes the current flags value and then
 * increments it, so successive child keys get consecutive numbers.
 */
package app.core;

public class NestedClassKey extends BaseDescriptor {
    public final Binding owner;

    public NestedClassKey(IndexedSymbol indexEntry, Binding outer, BuilderOptions options) {
        super(indexEntry, null);
        this.owner = outer;
    }

    @Override
    public final StringBuilder appendSuffix(StringBuilder sb) {
        IndexedSymbol p = this.parent;
        p.getClass();
        // A parent index of 3 and a built name Foo append $3$Foo.
        sb.append('$').append(p.index);
        int start = StartupClock.startTime;
        NameBuilder builtName = NameBuilders.INSTANCE.newBuilder();
        NestedNameVisitor visitor = new NestedNameVisitor(builtName);
        Symbol owningWorker = (Symbol) this.owner.target.symbol;
        owningWorker.getClass();
        owningWorker.accept(new VisitRequest(visitor, VisitOrder.DEFAULT));
        sb.append('$').append(builtName.result().toString());
        return sb;
    }

    public final InnerClassName newChildKey() {
        return new InnerClassName(this, this.owner.key(), this.flags++, null);
    }

    // The key a synthesized item is made under while this member is processed: a new child key.
    public final InnerClassName origin() {
        return newChildKey();
    }
}
