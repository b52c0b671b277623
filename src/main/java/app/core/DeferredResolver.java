package app.core;

/** Resolves the value that a TypeBox was filled with. */
public interface DeferredResolver {
    Object resolve(TypeBox box);
}
