package app.core;

/**
 * A piece of text; its string form is the text itself.
 */
public abstract class TextBase {
    @Override
    public abstract String toString();
}
