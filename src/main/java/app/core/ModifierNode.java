package app.core;

/** A modifier of a declaration, as written in the source. */
public abstract class ModifierNode {
    /**
     * The text of the modifier as written.
     */
    public abstract String getModifierText();
}
