package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A node of the syntax tree: where it starts in the source, and metadata put on it by key. */
public abstract class AstNode {
    /**
     * Both stay -1 until a position is set.
     */
    public int line = -1;
    public int column = -1;
    public Map<Object, Object> metaData;

    public abstract void accept(NodeVisitor visitor);

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    // Puts a value under the key, replacing any value it had.
    public void putMetaData(Object key, Object value) {
        // The map is made on the first put, so nodes without metadata hold no map.
        if (metaData == null) {
            // LinkedHashMap keeps the keys in the order they were first put.
            metaData = new LinkedHashMap<>();
        }
        metaData.put(key, value);
    }
}
