package app.core;

import java.util.function.Consumer;

/** A field as class merging sees it: its reference node, its access flags and the type it holds. */
public class Binding2 {
    public final FieldNode2 node;
    public final AccessFlags accessFlags;
    public final AccessKind type;

    public Binding2(FieldNode2 node, AccessFlags accessFlags, AccessKind type) {
        this.node = node;
        this.accessFlags = accessFlags;
        this.type = type;
    }

    public AccessKind getType() {
        return type;
    }

    /**
     * The same field under another reference, of the type the reference gives. The copy starts
     * with the same flags; update then gets the copy to adjust before it is returned.
     */
    public Binding2 withNode(ActionContext context, FieldNode2 node, Consumer update) {
        // The flags are rebuilt through AccessFlags.of, and the type comes from the new node, not
        // from this binding.
        Binding2 copy = new Binding2(node, AccessFlags.of(accessFlags.flags, accessFlags.isConstructor), node.type);
        // update must not be null; it runs before the copy is returned, so its changes are in the
        // result.
        update.accept(copy);
        return copy;
    }
}
