/*
 * A map node built from a key-value pair whose key and value go to the parent; it also keeps its
 * EntryOwner and a lazily built view of itself.
 */
package app.core;

public final class MapEntryNode<K, V> extends AbstractMapNode<K, V> {
    public final EntryOwner owner;
    public final LazyValue<KeyValuePair<K, V>> view;
    
    public MapEntryNode(final EntryOwner owner, final KeyValuePair<K, V> setter, final NodeContext module, final NodeContext evaluator) {
        super(module, setter.key, evaluator, setter.value);
        this.owner = owner;
        this.view = new LazyValue<>(new MapEntryNodeView(this));
    }
}
