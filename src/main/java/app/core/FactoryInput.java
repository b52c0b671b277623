package app.core;

/**
 * Declares no members; it only types the argument of FactoryBase.create.
 */
public class FactoryInput {
}
