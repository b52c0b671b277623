/*
 * Key naming a member by name and descriptor; both must be present, and equality and hashing
 * combine both strings so equal keys hash alike.
 */
package app.core;

public final class MemberKey extends SymbolKey {
    public final String name;
    public final String desc;

    public MemberKey(final String name, final String desc) {
        super(0);
        Checks.requireParam(name, "name");
        Checks.requireParam(desc, "desc");
        this.name = name;
        this.desc = desc;
    }

    @Override
    public final String describe() {
        // Example: name "run" and descriptor "()V" describe as "run:()V".
        return this.name + ':' + this.desc;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + this.desc.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemberKey)) {
            return false;
        }
        final MemberKey memberKey = (MemberKey) o;
        return Checks.same(this.name, memberKey.name) && Checks.same(this.desc, memberKey.desc);
    }
}
