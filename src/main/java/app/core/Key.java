package app.core;

/** Identifies a piece of data, for example in a cache. */
public interface Key {
}
