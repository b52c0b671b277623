package app.core;

/** A reference to an item of the dex file: a type, a field or a method. */
public interface BaseKind {
}
