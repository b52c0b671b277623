package app.core;

/** Something that carries a value of type T. */
public interface Typed<T> {
}
