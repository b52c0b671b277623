package app.core;

/** The models of one type, in their group. */
public class ModelList {
    public final AccessKind type;
    public final ModelGroup group;

    public ModelList(AccessKind type, ModelGroup group) {
        // Both are stored as given, and null is not rejected.
        this.type = type;
        this.group = group;
    }

    public AccessKind getType() {
        return type;
    }

    public ModelGroup group() {
        return group;
    }
}
