package app.core;

/** An ordered set of modifiers. */
public class ModifierSet {
    public final Modifier[] modifiers;

    public ModifierSet(Modifier[] modifiers) {
        // The array is kept as given, so its order is the set's order.
        this.modifiers = modifiers;
    }
}
