package app.core;

/** A member named within its owner: the owner's path ends in the delimiter the member's name follows. */
public class QualifiedMember {
    public final Owner owner;
    public final String simpleName;

    /**
     * The full name is path plus simpleName: "pkg/Outer$" and "Inner" give "pkg/Outer$Inner".
     */
    public QualifiedMember(Owner owner, String simpleName) {
        this.owner = owner;
        this.simpleName = simpleName;
    }

    public Owner owner() {
        return owner;
    }

    public String simpleName() {
        return simpleName;
    }

    /** Where members sit, by path ("pkg/Outer$" or "pkg.Outer."). */
    public static class Owner {
        public final String path;

        public Owner(String path) {
            // path must already end in its delimiter; nothing is added between path and member
            // name.
            this.path = path;
        }

        public String path() {
            return path;
        }
    }
}
