package app.core;

/** Finds what a method call refers to; null when nothing matches. */
public interface MethodLookup {
    Object find(AccessCall call);
}
