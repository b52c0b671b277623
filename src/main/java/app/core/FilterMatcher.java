package app.core;

import java.util.Collection;

/** Tells whether a candidate's nodes are among the nodes a filter takes. */
public class FilterMatcher {
    /** Whether any node of the candidate is in the collection. */
    public boolean matches(Candidate candidate, Collection nodes) {
        for (Object member : candidate.members) {
            // Returns on the first shared node, so a candidate with no members never matches.
            if (nodes.contains(member)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the candidate matches any of the collections (a plain node counts as one of its own). */
    public boolean matchesAny(Candidate candidate, Collection groups) {
        for (Object group : groups) {
            // A group that is itself a collection is searched; anything else is looked up directly
            // among the members.
            if (group instanceof Collection ? matches(candidate, (Collection) group) : candidate.members.contains(group)) {
                return true;
            }
        }
        return false;
    }
}
