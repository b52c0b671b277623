package app.core;

/** Gives the verification type of each value while the types of a method's instructions are computed. */
public interface ValueHelper {
    AccessKind typeFor(StepRef value);
}
