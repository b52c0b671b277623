/*
 * Map entry view over an entry whose value is a LazyField. Reads go through the field's getValue,
 * and setValue accepts only Message2 values.
 */
package app.core;

import java.util.Map;

public class LazyFieldEntry<K> extends LazyEntry<K> implements Map.Entry<K, Object> {

    public LazyFieldEntry(Map.Entry entry, Marker marker) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return this.entry.getKey();
    }

    @Override
    public Object getValue() {
        LazyField field = this.entry.getValue();
        if (field == null) {
            return null;
        }
        return field.getValue();
    }

    @Override
    public Object setValue(Object value) {
        if (!(value instanceof Message2)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        LazyField field = this.entry.getValue();
        Message2 message = (Message2) value;
        // Returns the field's previous message as stored, which may be null.
        Message2 previous = field.value;
        // Both byte caches are cleared, so the new message is the field's only content.
        field.rawBytes = null;
        field.bytes = null;
        field.value = message;
        return previous;
    }
}
