/*
 * Map entry held by a SortedArrayMap and ordered by key alone. setValue asks the owner to check
 * mutability before replacing the value. equals and hashCode follow the Map.Entry contract and
 * accept any Map.Entry.
 */
package app.core;

public final class GuardedEntry implements java.util.Map.Entry, java.lang.Comparable {
    public final app.core.SortedArrayMap owner;
    public final java.lang.Comparable key;
    public java.lang.Object value;

    public GuardedEntry(app.core.SortedArrayMap sortedListMap, java.lang.Comparable comparable, java.lang.Object obj) {
        this.owner = sortedListMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final java.lang.Object setValue(java.lang.Object obj) {
        // If checkMutable throws, the stored value is left unchanged.
        this.owner.checkMutable();
        java.lang.Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final int compareTo(java.lang.Object obj) {
        // Keys only: entries with equal keys but different values compare as 0 yet are not equal;
        // a non-GuardedEntry argument throws ClassCastException.
        return this.key.compareTo(((app.core.GuardedEntry) obj).key);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        return obj == this || ((obj instanceof java.util.Map.Entry) && java.util.Objects.equals(this.key, ((java.util.Map.Entry) obj).getKey()) && java.util.Objects.equals(this.value, ((java.util.Map.Entry) obj).getValue()));
    }

    @Override
    public final java.lang.Object getKey() {
        return this.key;
    }

    @Override
    public final java.lang.Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.key) ^ java.util.Objects.hashCode(this.value);
    }

    @Override
    public final java.lang.String toString() {
        java.lang.String valueOf = java.lang.String.valueOf(this.key);
        java.lang.String valueOf2 = java.lang.String.valueOf(this.value);
        // Gives key=value, with a null printed as "null" by String.valueOf; the builder is sized
        // exactly.
        return new java.lang.StringBuilder(valueOf.length() + 1 + valueOf2.length()).append(valueOf).append("=").append(valueOf2).toString();
    }
}
