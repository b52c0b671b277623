package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * What a pass pruned: the members and the classes it removed, so that what is known about the
 * rest can drop what refers to them.
 */
public class Cache {
    public final Set<Object> removedMembers = new HashSet<>();
    public final Set<AccessKind> removedClasses = new HashSet<>();

    /** Whether member was removed, itself or with its holder class. */
    public boolean isExcluded(Config2 member) {
        return removedMembers.contains(member) || (member.holder != null && removedClasses.contains(member.holder));
    }

    /** Whether the class of type was removed. */
    public boolean isTracked(AccessKind type) {
        return removedClasses.contains(type);
    }
}
