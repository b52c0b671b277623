package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A candidate leader with the members it stands for; only accepted ones take part in a merge. */
public class Leader {
    public final boolean accepted;
    public final List<Object> members;

    public Leader(boolean accepted, List<Object> members) {
        this.accepted = accepted;
        // Copied, then wrapped read-only, so later changes to the caller's list don't show here.
        this.members = Collections.unmodifiableList(new ArrayList<>(members));
    }

    /** One leader standing for this one's members, then other's. */
    public Leader merge(Leader other) {
        List<Object> all = new ArrayList<>(members);
        all.addAll(other.members);
        // The result is accepted only when both leaders are. Members keep their order, duplicates
        // included.
        return new Leader(accepted && other.accepted, all);
    }
}
