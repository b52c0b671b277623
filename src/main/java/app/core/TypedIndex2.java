/*
 * Value pair used as a hash key, equal only for the same TypeInfo object and the same index.
 */
package app.core;

/**
 * Holds a type and an index.
 */
public final class TypedIndex2 {
    public final int index;
    public final TypeInfo type;
    
    public TypedIndex2(TypeInfo type, int index)
    {
        this.type = type;
        this.index = index;
    }
    
    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof TypedIndex2))
        {
            return false;
        }
        final TypedIndex2 index = (TypedIndex2)object;
        // type uses reference identity, so two distinct TypeInfo objects never match even if
        // equal.
        return this.type == index.type && this.index == index.index;
    }
    
    @Override
    public int hashCode()
    {
        // Example: type hash 2 and index 7 give 2 × 65535 + 7 = 131077; larger values wrap around
        // in int arithmetic.
        return this.type.hashCode() * 65535 + this.index;
    }
}
