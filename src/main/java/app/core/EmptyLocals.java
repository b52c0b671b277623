package app.core;

/** The locals of a frame that defines none; frames replace it with mutable locals on first write. */
public class EmptyLocals extends Locals {
    /**
     * One instance is shared by every frame that defines no locals.
     */
    public static final EmptyLocals INSTANCE = new EmptyLocals();
}
