package app.core;

import java.util.HashSet;
import java.util.Set;

/** Picks the members to write: all but those whose names are excluded. */
public class MemberFilter {
    public final Set<String> excludedNames = new HashSet<>();

    public boolean test(MemberInfo member) {
        // Only the name is compared, so every field or method with an excluded name is dropped.
        return !excludedNames.contains(member.name);
    }
}
