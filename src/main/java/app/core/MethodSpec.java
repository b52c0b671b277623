package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The program as the passes rewrite it: its members, the class definitions, in order. */
public class MethodSpec {
    public final List members = new ArrayList();

    public MethodSpec() {
    }

    public MethodSpec(Collection members) {
        // Copied into this program's own list, so later changes to the given collection don't show
        // here.
        this.members.addAll(members);
    }

    public Collection members() {
        // The live list: changes made through it change this program.
        return members;
    }

    /** The class definitions, for passes that walk every class of the program. */
    public Collection edges() {
        // Same list as members(), so every member is walked as a class definition.
        return members;
    }

    /** A builder that starts from this program; what it builds takes this program's place. */
    public TreeBuilder toBuilder() {
        return new TreeBuilder(this);
    }

    /** The same program with members in place of this one's; this program is not changed. */
    public MethodSpec withMembers(Collection members) {
        return new MethodSpec(members);
    }

    /** The member that the kind's handle names, or null when no member is. */
    public Object find(Kind kind) {
        for (Object member : members) {
            // Compared with the member's equals; the first match in list order wins.
            if (member.equals(kind.handle)) {
                return member;
            }
        }
        return null;
    }
}
