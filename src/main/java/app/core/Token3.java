package app.core;

/**
 * A token of the input: its type and its text.
 */
public interface Token3 {
    int getType();

    String getText();
}
