package app.core;

/**
 * A labelled element of a name, which may or may not be resolved yet.
 */
public interface NameElement {
    boolean isResolved();

    String getLabel();

    NameElement canonical();
}
