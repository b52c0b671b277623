package app.core;

public class ElementDefaults {
    /** The unnamed element at the top of the tree. */
    public static final NamedElement ROOT = new NamedElement();

    static {
        // Set when the class loads, before any code can read ROOT.
        ROOT.name = "";
    }
}
