package app.core;

/** Matches a field that is not final; one such field makes the merged field lose its final bit. */
public class ModifierFilter implements ObjectPredicate {
    public static final ModifierFilter INSTANCE = new ModifierFilter();

    @Override
    public boolean apply(Object value) {
        // Any value that is not a Binding2 fails with ClassCastException.
        return !((Binding2) value).accessFlags.isFinal();
    }
}
