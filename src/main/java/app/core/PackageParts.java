/*
 * Collects what belongs to one package: an insertion-ordered map from part internal name to a
 * second name, and an ordered set of extra part names. equals and hashCode cover the package name,
 * the map and the extra set. toString merges the map keys and the extras into one printed set.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PackageParts {
    /**
     * addPart fills this map. The value may be null, and a repeated key keeps its first position
     * but takes the newest value.
     */
    public final LinkedHashMap packageParts = new LinkedHashMap();
    public final LinkedHashSet extraParts = new LinkedHashSet();
    public final String packageFqName;

    public PackageParts(String str) {
        AbstractFlow.checkParameterNotNull(str, "packageFqName");
        this.packageFqName = str;
    }

    public final void addPart(String str, String str2) {
        AbstractFlow.checkParameterNotNull(str, "partInternalName");
        this.packageParts.put(str, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut, and a null argument fails instanceof and yields false.
        if (obj instanceof PackageParts) {
            PackageParts packageParts = (PackageParts) obj;
            if (AbstractFlow.equalsNullSafe(packageParts.packageFqName, this.packageFqName) && AbstractFlow.equalsNullSafe(packageParts.packageParts, this.packageParts) && AbstractFlow.equalsNullSafe(packageParts.extraParts, this.extraParts)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((this.packageFqName.hashCode() * 31) + this.packageParts.hashCode()) * 31) + this.extraParts.hashCode();
    }

    // Lists the part names followed by the extra parts.
    @Override
    public final String toString() {
        Set keySet = this.packageParts.keySet();
        AbstractFlow.checkNotNullNamed(keySet, "packageParts.keys");
        LinkedHashSet linkedHashSet = this.extraParts;
        AbstractFlow.checkParameterNotNull(linkedHashSet, "elements");
        Number size = Integer.valueOf(linkedHashSet.size());
        // Capacity comes from the extras count plus the key count: for 3 keys and 2 extras,
        // MapUtils3.initialCapacity gets 5.
        Set linkedHashSet2 = new LinkedHashSet(MapUtils3.initialCapacity(size != null ? size.intValue() + keySet.size() : keySet.size() * 2));
        linkedHashSet2.addAll(keySet);
        AbstractFlow.checkParameterNotNull(linkedHashSet, "elements");
        // Keys are added first, so a name present both as a key and as an extra prints once, at
        // its key position.
        linkedHashSet2.addAll(linkedHashSet);
        return linkedHashSet2.toString();
    }
}
