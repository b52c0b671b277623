package app.core;

/**
 * A piece of mapping information: it names itself, prints as JSON and says which frames it
 * matches.
 */
public abstract class ThrowingFrame {
    public abstract boolean matches(ThrowingFrame frame);

    public abstract String toJson();

    public abstract ThrowingFrame self();
}
