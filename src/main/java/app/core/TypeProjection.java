/*
 * Holds the variance and type of one type argument, and STAR has both set to null. The fields are
 * public and mutable, so a projection used as a hash key must not change afterwards.
 */
package app.core;

public final class TypeProjection {
    public static final TypeProjection STAR = new TypeProjection(null, null);
    public ArgumentName variance;
    public MetadataType type;

    public TypeProjection(ArgumentName variance, MetadataType type) {
        this.variance = variance;
        this.type = type;
    }

    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof TypeProjection)) return false;
        TypeProjection that = (TypeProjection)o;
        // Variance is compared by reference, while the type is compared null-safely through
        // equalsNullSafe.
        if(this.variance != that.variance) return false;
        if(!AbstractFlow.equalsNullSafe(this.type, that.type)) return false;
        return true;
    }

    public final int hashCode() {
        int variance = this.variance == null ? 0 : this.variance.hashCode();
        int type = this.type == null ? 0 : this.type.hashCode();
        // A null component counts as 0. For variance hash 2 and a null type, the result is 31 * 2
        // + 0 = 62.
        return 31 * variance + type;
    }

    public final String toString() {
        return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ")";
    }
}
