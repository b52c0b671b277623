package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Moves the static fields of the classes merged in a group onto the group's target class: each
 * field gets a name the target has free and a copy of its member, and the move is recorded.
 */
public class StaticFieldMerger {
    public final Context4 parent;
    public final Attributes2 factory;
    /** The group being merged; its target is the class that takes the fields. */
    public final MergeGroup context;
    /** The target's new fields, each with its member. */
    public final Map<FieldNode2, Member> replacements = new LinkedHashMap<>();
    /** Where each moved field is recorded, from its old reference to its new one. */
    public final FieldMoves registry;

    public StaticFieldMerger(Context4 parent, Attributes2 factory, MergeGroup context, FieldMoves registry) {
        this.parent = parent;
        this.factory = factory;
        this.context = context;
        this.registry = registry;
    }

    /** Whether the target has not been given a field of this reference yet. */
    public boolean isFresh(FieldNode2 field) {
        // Keyed by field reference, so a reference that has already been given a field reports
        // false.
        return !replacements.containsKey(field);
    }
}
