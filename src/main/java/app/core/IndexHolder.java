package app.core;

/**
 * Something that maps keys to indexes.
 */
public interface IndexHolder {
}
