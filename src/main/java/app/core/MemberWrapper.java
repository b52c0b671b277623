package app.core;

import java.util.function.Function;

/** Marks a member read off a loaded class as resolved: its class is already there to answer for it. */
public final class MemberWrapper implements Function<MemberInfo, MemberInfo> {
    public static final MemberWrapper INSTANCE = new MemberWrapper();

    @Override
    public MemberInfo apply(MemberInfo member) {
        // Null passes through. Otherwise the same member is changed in place and returned.
        if (member != null) {
            member.resolved = true;
        }
        return member;
    }
}
