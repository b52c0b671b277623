package app.core;

/** A type whose values the optimizer can track in a primitive slot: a class node is one. */
public interface OptimizeTarget {
}
