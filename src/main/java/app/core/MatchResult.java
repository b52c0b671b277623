/*
 * Describes how far access is allowed, as a scope plus the owner type that scope is measured
 * against. forRequest works out this value for a type seen from a binding: arrays are judged by
 * their base type, and classes by their access flags through forClass. merge combines two such
 * values into the tighter one, or NEVER_INSTANCE when both cannot hold at once. Some checks
 * compare against the shared NEVER_INSTANCE and ALWAYS_INSTANCE by identity, so equal instances
 * built with new do not take those shortcuts.
 */
package app.core;

import java.util.Iterator;

public class MatchResult {
    /**
     * Shared instances with no owner. merge compares against these by reference.
     */
    public static final MatchResult NEVER_INSTANCE = new MatchResult(AccessScope.NEVER);
    public static final MatchResult ALWAYS_INSTANCE = new MatchResult(AccessScope.ALWAYS);
    /** Other names under which callers return "no requirement". */
    public static final MatchResult ANY = ALWAYS_INSTANCE;
    public static final MatchResult DEFAULT = ALWAYS_INSTANCE;
    public static final MatchResult EMPTY = ALWAYS_INSTANCE;
    public static final MatchResult NIL = ALWAYS_INSTANCE;
    public static final MatchResult NONE = ALWAYS_INSTANCE;
    public final AccessScope scope;
    /**
     * The type the scope is measured against. It is null for the one-argument constructor, which
     * all the shared instances use.
     */
    public final AccessKind owner;

    public MatchResult(AccessScope scope) {
        this.scope = scope;
        this.owner = null;
    }

    public MatchResult(AccessScope scope, AccessKind owner) {
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MatchResult)) return false;
        var result = (MatchResult) other;
        // The scope is compared by ordinal and the owner by reference, so two distinct owner
        // objects never count as equal.
        return this.scope.ordinal() == result.scope.ordinal() && this.owner == result.owner;
    }

    @Override
    public final int hashCode() {
        // With an owner, the hash is ordinal times the name hash; for example, ordinal 2 and name
        // hash 5 give 10, and ordinal 0 always gives 0.
        if (owner == null) return this.scope.ordinal();
        var ordinal = this.scope.ordinal();
        var nameHash = this.owner.name.hashCode();
        ordinal *= nameHash;
        return ordinal;
    }

    /**
     * Intersects two access results: after ordering the pair, combined scope bits pick a branch,
     * and each branch either keeps one side, narrows it, or returns NEVER_INSTANCE.
     */
    public static MatchResult merge(MatchResult self, MatchResult other, Context4<?> context) {
        if (self.equals(other)) {
            return self;
        }
        // This swaps the arguments so self has the smaller or equal scope ordinal; every branch
        // below relies on that order.
        if (other.scope.ordinal() < self.scope.ordinal()) {
            return merge(other, self, context);
        } else if (self == NEVER_INSTANCE) {
            return self;
        } else if (other == ALWAYS_INSTANCE) {
            return self;
        } else {
            // These are the combined scope bits of both sides; the checks below go from SAMECLASS
            // to SAMENEST to PACKAGE.
            var orMask = self.scope.mask | other.scope.mask;
            if (AccessScope.SAMECLASS.includedIn(orMask)) {
                // Once the pair are known to differ, a SAMECLASS result on the other side always
                // makes the merge NEVER_INSTANCE.
                if (other.scope == AccessScope.SAMECLASS) {
                    return NEVER_INSTANCE;
                } else if (other.scope == AccessScope.SAMENEST) {
                    return Environment2.sameNest(self.owner, other.owner, context) ? self : NEVER_INSTANCE;
                } else {
                    // A PACKAGE other keeps self only if the owners share a package; any other
                    // scope keeps self only if self's owner is a subtype of the other owner.
                    return other.scope == AccessScope.PACKAGE ? (self.owner.inSamePackage(other.owner) ? self : NEVER_INSTANCE) : (context.subtype(self.owner, other.owner).holds() ? self : NEVER_INSTANCE);
                }
            } else if (AccessScope.SAMENEST.includedIn(orMask)) {
                if (other.scope == AccessScope.SAMENEST) {
                    return Environment2.sameNest(self.owner, other.owner, context) ? self : NEVER_INSTANCE;
                } else if (other.scope == AccessScope.PACKAGE) {
                    return self.owner.inSamePackage(other.owner) ? self : NEVER_INSTANCE;
                } else {
                    // Every member of the owner's nest must be a subtype of the other owner.
                    Edge info = context.classInfo(self.owner);
                    boolean subclass;
                    // A class with no info counts as failing the subtype check.
                    if (info == null) {
                        subclass = false;
                    } else if (!info.isNestMember()) {
                        subclass = context.subtype(info.type, other.owner).holds();
                    } else {
                        // For a member that is not the host, the host's info is looked up so the
                        // loop covers the whole nest.
                        if (!info.isNestHost()) {
                            info = context.classInfo(info.nestHost());
                        }
                        // If the nest host has no info, the check fails.
                        if (info == null) {
                            subclass = false;
                        } else {
                            subclass = true;
                            Iterator<?> iterator = info.nestMembers.iterator();
                            while (iterator.hasNext()) {
                                if (!context.subtype(((NestMember) iterator.next()).type, other.owner).holds()) {
                                    subclass = false;
                                    break;
                                }
                            }
                        }
                    }
                    return subclass ? self : NEVER_INSTANCE;
                }
            } else if (AccessScope.PACKAGE.includedIn(orMask)) {
                if (other.scope == AccessScope.PACKAGE) {
                    return self.owner.inSamePackage(other.owner) ? self : NEVER_INSTANCE;
                } else if (other.owner.inSamePackage(self.owner)) {
                    return self;
                } else {
                    // When the packages differ but the subtype check holds, the result narrows to
                    // SAMECLASS on self's owner instead of returning self.
                    return context.subtype(self.owner, other.owner).holds() ? new MatchResult(AccessScope.SAMECLASS, self.owner) : NEVER_INSTANCE;
                }
            } else if (context.subtype(self.owner, other.owner).holds()) {
                return self;
            } else {
                return context.subtype(other.owner, self.owner).holds() ? other : NEVER_INSTANCE;
            }
        }
    }

    /**
     * Computes the access result for reaching type from target's owner: primitives are always
     * allowed, unknown classes never are, and other classes use their access flags through
     * forClass.
     */
    public static MatchResult forRequest(Context4 context, AccessKind type, Binding target) {
        if (type.isArray()) {
            // An array is judged by the type that baseType returns.
            return forRequest(context, type.baseType(context.classes.types), target);
        } else if (type.isPrimitive()) {
            return ALWAYS_INSTANCE;
        } else {
            Edge info = context.classes.find(type);

            return info == null ? NEVER_INSTANCE : forClass(target, type, info.access, context);
        }
    }

    /** forRequest for a member node: access is judged from the method the node is bound to. */
    public static MatchResult forRequest(Context4 context, AccessKind type, Node3 target) {
        return forRequest(context, type, (Binding) target.binding);
    }

    /**
     * Maps access flags to a result. Public gives ALWAYS_INSTANCE. Private gives SAMENEST or
     * SAMECLASS. Protected gives PACKAGE or SUBCLASS. Package-private gives PACKAGE. A check that
     * fails gives NEVER_INSTANCE.
     */
    public static MatchResult forClass(Binding target, AccessKind type, AccessFlags matchingProvidesMethod, Context4 context) {
        if (matchingProvidesMethod.isPublic()) {
            return ALWAYS_INSTANCE;
        } else if (matchingProvidesMethod.isPrivate()) {
            // A private member of a nest member can be reached from anywhere in the same nest;
            // otherwise the owner type must be the very same object as type.
            if (target.ownerInfo().isNestMember()) {
                return Environment2.sameNest(target.ownerInfo().type, type, context) ? new MatchResult(AccessScope.SAMENEST, type) : NEVER_INSTANCE;
            } else {
                return type == target.ownerInfo().type ? new MatchResult(AccessScope.SAMECLASS, type) : NEVER_INSTANCE;
            }
        } else if (matchingProvidesMethod.isProtected()) {
            if (type.inSamePackage(target.ownerInfo().type)) {
                return new MatchResult(AccessScope.PACKAGE, type);
            } else {
                // Outside the package, protected access needs the target's owner to be a subtype
                // of type.
                var subclass = context.subtype(target.ownerInfo().type, type).holds();
                return subclass ? new MatchResult(AccessScope.SUBCLASS, type) : NEVER_INSTANCE;
            }
        } else {
            return type.inSamePackage(target.ownerInfo().type) ? new MatchResult(AccessScope.PACKAGE, type) : NEVER_INSTANCE;
        }
    }
}
