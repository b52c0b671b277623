/*
 * Gives read-only Map.Entry equality, hashing and text to entries whose key and value come from
 * the subclass's getKey and getValue. setValue always throws, so an entry cannot be changed
 * through it.
 */
package app.core;

import java.util.Map;

public abstract class BaseMapEntry implements Map.Entry {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof java.util.Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Any Map.Entry implementation, not only a subclass, compares equal when both its key
            // and its value match under safeEquals.
            if (Environment2.safeEquals(getKey(), entry.getKey()) && Environment2.safeEquals(getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        Object key = getKey();
        Object value = getValue();
        int i2 = 0;
        if (key == null) {
            i = 0;
        } else {
            i = key.hashCode();
        }
        if (value != null) {
            i2 = value.hashCode();
        }
        // A null part counts as 0, so a key "a" with a null value hashes to "a".hashCode().
        return i ^ i2;
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(getKey());
        String valueOf2 = String.valueOf(getValue());
        // The buffer is sized for the key, the '=' and the value; the entry 1=2 needs 3 chars.
        StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        return sb.toString();
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
