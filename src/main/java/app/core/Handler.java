package app.core;

/** Something that handles what a dispatcher hands it; the kinds of handler name their callbacks. */
public interface Handler {
}
