/*
 * Collects key and value pairs in an IdentityHashMap, so keys match by reference rather than by
 * equals.
 */
package app.core;

import java.util.IdentityHashMap;

public final class IdentityMap implements MapSink {
    public final Object map = new IdentityHashMap();

    @Override
    public void put2(AccessCall UnsignedByte2, AccessCall UnsignedByte22) {
        ((IdentityHashMap) this.map).put(UnsignedByte2, UnsignedByte22);
    }
}
