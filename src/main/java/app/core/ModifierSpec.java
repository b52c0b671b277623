package app.core;

/** Modifiers to add to a node, whether to drop its visibility bits first, and an override. */
public class ModifierSpec {
    /**
     * May be null when no modifiers are to be added.
     */
    public final Integer modifiers;
    public final boolean clearVisibility;
    public final Object override;

    public ModifierSpec(Integer modifiers, boolean clearVisibility, Object override) {
        this.modifiers = modifiers;
        this.clearVisibility = clearVisibility;
        this.override = override;
    }

    public boolean clearsVisibility() {
        return clearVisibility;
    }

    public boolean hasOverride() {
        // True only for a non-null override.
        return override != null;
    }
}
