package app.core;

/**
 * Two checks: a member within a context, and a subject against a tag.
 */
public interface AccessChecker {

    boolean canAccessMember(MemberInfo member, AccessContext context);

    boolean canAccess(AccessSubject subject, Tagged6 tag);
}
