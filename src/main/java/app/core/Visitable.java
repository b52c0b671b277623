package app.core;

/**
 * Something a visitor can be taken through; each kind of visitable has its own accept method.
 */
public interface Visitable<T> {
}
