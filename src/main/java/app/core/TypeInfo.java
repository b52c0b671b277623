/*
 * Record for one base type that holds a level and a set of related types. The set starts as a
 * shared empty collection and is replaced by a sorted concurrent set only when ensureTypeSet is
 * called. Equality and hashing use the type and the set contents but not the level.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListSet;

public final class TypeInfo {
    public int level;
    public AbstractCollection typeSet;
    public final BaseType type;

    public TypeInfo(BaseType baseType) {
        // A new record starts at level -1.
        this.level = -1;
        this.typeSet = (AbstractCollection) SharedCollections.EMPTY;
        this.type = baseType;
    }

    public static void mergeLevel(TypeInfo typeInfo, int i) {
        // Level -2 absorbs every later merge, and any other value is simply replaced. For example,
        // level 3 merged with 5 becomes 5, then merging -2 gives -2, and a later 7 is ignored.
        if (i == typeInfo.level || typeInfo.level == -2) {
            return;
        }
        if (i == -2) {
            typeInfo.level = -2;
        } else {
            typeInfo.level = i;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeInfo)) {
            return false;
        }
        TypeInfo typeInfo = (TypeInfo) obj;
        return typeInfo.type == this.type && typeInfo.typeSet.equals(this.typeSet);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.type, this.typeSet);
    }

    @Override
    public final String toString() {
        BaseType baseType = this.type;
        int i = this.level;
        return "TypeInfo{" + baseType + ", level:" + i + "}";
    }

    public static void ensureTypeSet(TypeInfo typeInfo) {
        // The test compares by reference with the shared empty collection, so only the first call
        // installs a new set, ordered by TypeOrdering.COMPARATOR.
        if (typeInfo.typeSet == SharedCollections.EMPTY) {
            typeInfo.typeSet = new ConcurrentSkipListSet(TypeOrdering.COMPARATOR);
        }
    }
}
