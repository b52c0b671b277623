package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Builds a copy of a tree root with another member list; the root itself is not changed. */
public class TreeBuilder {
    public final MethodSpec root;
    public List members;

    public TreeBuilder(MethodSpec root) {
        this.root = root;
        // The members are copied, so edits to this list leave the root's members untouched.
        this.members = new ArrayList(root.members());
    }

    public TreeBuilder setMembers(Collection members) {
        // Copied as well, so the caller's collection may change afterwards.
        this.members = new ArrayList(members);
        return this;
    }

    public MethodSpec build() {
        return root.withMembers(members);
    }
}
