package app.core;

import java.util.function.Function;

/** Ranks each member of a resolved group: the more members the group has, the higher the priority. */
public class GroupMemberMapper implements Function {
    public final ResolvedGroup group;
    public final TypeCollection types;
    public final int kind;

    public GroupMemberMapper(ResolvedGroup group, TypeCollection types, int kind) {
        this.group = group;
        this.types = types;
        this.kind = kind;
    }

    /**
     * Every member of one group gets the same rank, the group's size when apply runs: a
     * three-member group ranks each member at 3.
     */
    @Override
    public Object apply(Object member) {
        return new RankedMember(group, member, group.members.size());
    }
}
