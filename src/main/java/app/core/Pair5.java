/*
 * Key pairing an AccessCall with a stream-preference flag; the Marker19 argument is ignored.
 */
package app.core;

import java.util.Objects;

public final class Pair5 {
    public final AccessCall key;
    public final boolean preferStream;

    public Pair5(AccessCall UnsignedByte2, boolean z, Marker19 marker19) {
        this.key = UnsignedByte2;
        this.preferStream = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Keys match by identity (==), not by equals. hashCode stays consistent with this because
        // the same key object always gives the same hash.
        return obj != null && Pair5.class == obj.getClass() && this.key == ((Pair5) obj).key && this.preferStream == ((Pair5) obj).preferStream;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.key, Boolean.valueOf(this.preferStream));
    }
}
