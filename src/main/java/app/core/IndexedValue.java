/*
 * Pairs an int index with any value as an immutable record compared by content. Two instances are
 * equal when their indexes match and their values pass AbstractFlow.equalsNullSafe. The hash is
 * index * 31 plus the value's hash, or plus 0 for null. Example: index 2 with a null value hashes
 * to 62.
 */
package app.core;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof IndexedValue)) {
            return false;
        } else {
            IndexedValue other = (IndexedValue)o;
            if (this.index != other.index) {
                return false;
            } else {
                if (!AbstractFlow.equalsNullSafe(this.value, other.value)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.index);
        Object value = this.value;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
