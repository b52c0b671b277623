/*
 * Boolean collection view over a BooleanValueMap's values: membership scans the map's arrays,
 * while clear, iteration and size go straight to the map.
 */
package app.core;

public final class KeySetView3 extends BooleanCollection {
    public final BooleanValueMap table;

    public KeySetView3(BooleanValueMap map) {
        this.table = map;
    }

    @Override
    public final boolean contains(boolean z) {
        BooleanValueMap map = this.table;
        boolean[] values = map.values;
        Object[] keys = map.keys;
        boolean found = false;
        // The null key's value sits one past the last slot, at index capacity. If that key exists
        // and its value equals z, the answer is true at once; otherwise slots are scanned from
        // capacity-1 down to 0.
        if (!map.hasNullKey || values[map.capacity] != z) {
            for (int i = map.capacity - 1; i >= 0; i--) {
                // A null key marks an empty slot, so only occupied slots are compared.
                if (keys[i] != null && values[i] == z) {
                    return true;
                }
            }
        } else {
            found = true;
        }
        return found;
    }

    @Override
    public final void clear() {
        this.table.clear();
    }

    @Override
    public final BooleanIterator iterator() {
        return new BooleanValueIterator(this.table);
    }

    @Override
    public final int size() {
        return this.table.size;
    }
}
