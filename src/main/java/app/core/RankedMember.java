package app.core;

/** A member of a resolved group with the priority it is sorted by. */
public class RankedMember {
    public final ResolvedGroup group;
    public final Object member;
    /**
     * Fixed at construction; a different priority needs a new RankedMember.
     */
    public final int priority;

    public RankedMember(ResolvedGroup group, Object member, int priority) {
        this.group = group;
        this.member = member;
        this.priority = priority;
    }
}
