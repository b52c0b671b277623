package app.core;

/** A node for one map entry: the key and value with the contexts they were read in. */
public abstract class AbstractMapNode<K, V> {
    public final NodeContext keyContext;
    public final K key;
    public final NodeContext valueContext;
    public final V value;

    /**
     * Nothing is checked here, so any of the four may be null.
     */
    public AbstractMapNode(NodeContext keyContext, K key, NodeContext valueContext, V value) {
        this.keyContext = keyContext;
        this.key = key;
        this.valueContext = valueContext;
        this.value = value;
    }
}
