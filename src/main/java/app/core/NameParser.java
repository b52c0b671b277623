package app.core;

public final class NameParser {
    private NameParser() {
    }

    // Turns a dotted class name into its internal form: "a.b.C" gives "a/b/C".
    public static String parse(String name) {
        // Only dots change, so a name already in internal form comes back unchanged.
        return name.replace('.', '/');
    }
}
