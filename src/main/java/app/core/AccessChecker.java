/*
 * Declares two yes-or-no access checks: a member against a receiver, and a caller against a member
 * tag.
 */
package app.core;

public interface AccessChecker {

    boolean canAccessMember(SyntheticName member, Receiver context);

    boolean canAccess(Caller subject, Member tag);
}
