package app.core;

/** Finds the definition of a method from its reference. */
public interface DefinitionResolver {
    /** The definition of method; null when the program has none. */
    AbstractInsn resolve(AccessCall method);
}
