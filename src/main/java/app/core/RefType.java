package app.core;

/** A reference as used in a type position. */
public interface RefType {
}
