package app.core;

/** One modifier word as read from source: its token kind and its text. */
public class Modifier {
    /**
     * A shared zero-length array, safe to reuse because it has no elements to change.
     */
    public static final Modifier[] EMPTY_ARRAY = new Modifier[0];
    /**
     * Its kind is the reflection STATIC bit.
     */
    public static final Modifier STATIC = new Modifier(java.lang.reflect.Modifier.STATIC, "static");

    /**
     * The int kind is boxed when stored, so compare kinds with equals, not ==.
     */
    public final Integer kind;
    public final String text;

    public Modifier(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public String toString() {
        // Gives the source text, so modifiers print as they were written.
        return text;
    }
}
