package app.core;

/**
 * An escape reason known by name alone.
 */
public class FixedEscapeState extends EscapeState {
    public final String name;

    public FixedEscapeState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The name as given, null included.
        return name;
    }
}
