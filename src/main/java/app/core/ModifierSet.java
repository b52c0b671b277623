package app.core;

import java.util.Arrays;

/** An ordered set of modifiers. */
public class ModifierSet {
    public final Modifier[] modifiers;

    public ModifierSet(Modifier[] modifiers) {
        this.modifiers = modifiers;
    }

    public boolean contains(Modifier modifier) {
        return Arrays.asList(modifiers).contains(modifier);
    }

    public int size() {
        return modifiers.length;
    }
}
