package app.core;

import java.util.HashSet;
import java.util.Set;

/** Finds the members of a class node, including those it inherits. */
public class ClassLookup {
    /** The field of that name in type, its interfaces or its super classes, or null. */
    public static MemberInfo find(Key2 type, String name) {
        // A fresh visited set for each lookup, so interfaces seen by an earlier lookup are
        // searched again.
        return find(type, name, new HashSet<>());
    }

    private static MemberInfo find(Key2 type, String name, Set<String> visited) {
        // Walks up the super classes; a field declared on a class wins over any interface field
        // found from it.
        for (Key2 node = type; node != null; node = node.getSuperClass()) {
            MemberInfo field = node.findField(name);
            if (field != null) {
                return field;
            }
            for (Key2 implemented : node.getInterfaces()) {
                // Each interface name is searched once per lookup, so an interface reached along
                // two paths is not walked twice.
                if (visited.add(implemented.getName())) {
                    MemberInfo inherited = find(implemented, name, visited);
                    if (inherited != null) {
                        return inherited;
                    }
                }
            }
        }
        return null;
    }
}
