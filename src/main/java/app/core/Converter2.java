package app.core;

/** Makes the writer controller that a statically compiled node is written with, from the normal one. */
@FunctionalInterface
public interface Converter2 {
    /**
     * The result is an Object, so callers cast it to the controller type they expect.
     */
    Object makeController(EmitContext normalController);
}
