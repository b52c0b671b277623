package app.core;

/** A node whose access modifiers can be rewritten. */
public class ModifiableNode {
    public int modifiers;
    public Object override;

    public int getModifiers() {
        return modifiers;
    }

    public void setModifiers(int modifiers) {
        // Replaces the whole modifier word; no bits are merged.
        this.modifiers = modifiers;
    }

    public void applyOverride(Object override) {
        // Replaces any earlier override; passing null clears it.
        this.override = override;
    }
}
