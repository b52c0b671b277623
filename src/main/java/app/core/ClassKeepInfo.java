package app.core;

/** What the keep rules say of one class: whether its name must stay as it is. */
public class ClassKeepInfo {
    /** The class the info is for. */
    public final AccessKind type;
    /** Whether the rules keep the class's name. */
    public final boolean kept;

    public ClassKeepInfo(AccessKind type, boolean kept) {
        this.type = type;
        this.kept = kept;
    }

    /** Whether the class may be renamed in the session: only a class the rules do not keep may. */
    public boolean isSatisfiedBy(Session session) {
        // The session is not read: the answer rests on kept alone, so a kept class is never
        // renamable.
        return !kept;
    }
}
