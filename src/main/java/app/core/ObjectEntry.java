/*
 * Mutable key-value pair whose equality uses Groovy's DefaultTypeTransformation.compareEqual on
 * the key and then the value, and only against other ObjectEntry instances, not any Map.Entry.
 * hashCode XORs the key and value hashes, with a fixed constant standing in for a null one;
 * toString prints key:value.
 */
package app.core;

import java.util.Map;

import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public class ObjectEntry implements Map.Entry {
    public Object key;
    public Object value;

    @Override
    public boolean equals(Object that) {
        if (!(that instanceof ObjectEntry)) {
            return false;
        }
        ObjectEntry other = (ObjectEntry) that;
        // A key mismatch returns false before the values are compared.
        if (!DefaultTypeTransformation.compareEqual(this.key, other.key)) {
            return false;
        }
        if (DefaultTypeTransformation.compareEqual(this.value, other.value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object obj = this.key;
        int i = 47806;
        // A null key and a null value use the same constant, so they contribute identical bits.
        int h = obj == null ? 47806 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return h ^ i;
    }

    public ObjectEntry(Object k, Object v) {
        this.key = k;
        this.value = v;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object v) {
        this.value = v;
        return v;
    }

    @Override
    public String toString() {
        return TextBuilders.newBuilderWithString("").append(this.key).append(":").append(this.value).toString();
    }
}
