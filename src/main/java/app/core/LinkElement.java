package app.core;

/** An element seen as a link of its tree. */
public interface LinkElement {
}
