/*
 * Live view of one slot in an IntPairTable's parallel keys and values arrays. Every read and write
 * goes straight to the arrays at index, so the entry shows later changes to that slot. Equality
 * accepts any Map.Entry whose key and value are Integers.
 */
package app.core;

import java.util.Map;

public final class IntPairEntry implements IndexedMapEntry, Map.Entry {
    public final IntPairTable table;
    public int index;
    
    public IntPairEntry(IntPairTable table, int index) {
        this.table = table;
        this.index = index;
    }
    
    @Override
    public final int getIndex() {
        // Returns the key stored at the slot, not the slot number itself.
        return table.keys[this.index];
    }
    
    @Override
    public final int getCount() {
        return table.values[this.index];
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) return false;
        Map.Entry e = (Map.Entry)obj;
        // The other entry's key and value are cast to Integer, so other types throw
        // ClassCastException.
        return table.keys[index] == ((Integer)e.getKey()).intValue() && table.values[index] == ((Integer)e.getValue()).intValue();
    }
    
    @Override
    public final Object getKey() {
        return table.keys[this.index];
    }
    
    @Override
    public final Object getValue() {
        return table.values[this.index];
    }
    
    @Override
    public final int hashCode() {
        // Matches the Map.Entry hash rule, since an Integer's hash is its value; key 5 and value 3
        // give 6.
        return table.keys[this.index] ^ table.values[this.index];
    }
    
    @Override
    public final Object setValue(Object count) {
        int[] values = table.values;
        // Unboxes the new value, so it must be an Integer; the old value is returned boxed.
        int i = (Integer) count;
        final int result = values[index];
        values[index] = i;
        return result;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(table.keys[index]);
        sb.append("=>");
        sb.append(table.values[index]);
        return sb.toString();
    }
}
