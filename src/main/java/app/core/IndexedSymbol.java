/*
 * A symbol identified by an owner and an index. Its printed suffix is '$' followed by the index,
 * so index 3 appends "$3". createChild ties a new child to a parent node.
 */
package app.core;

public final class IndexedSymbol extends Base {
    public final IndexedOwner owner;
    public final int index;

    public IndexedSymbol(IndexedOwner owner, int index, Builder3 type) {
        super((ValueKind) null);
        this.owner = owner;
        this.index = index;
    }

    public final IndexedChild createChild(Node3 parent) {
        return new IndexedChild(this, parent, null);
    }

    @Override
    public final StringBuilder appendSuffix(StringBuilder sb) {
        sb.append('$');
        sb.append(this.index);
        return sb;
    }
}
