package app.core;

/** Builds, when first read, the key and value pair that a map entry node stands for. */
public final class MapEntryNodeView implements ValueInitializer {
    public final MapEntryNode node;

    public MapEntryNodeView(MapEntryNode node) {
        this.node = node;
    }

    @Override
    public Object invoke() {
        // Builds a new pair on every call; the third part is always null.
        return new KeyValuePair(node.key, node.value, null);
    }
}
