package app.core;

/** Rewrites a call to a library method into the class-file instruction that stands for it. */
public interface InvokeRewriter {
    /**
     * Builds the instruction that replaces the given invoke, using the factory to create any new
     * references it needs.
     */
    CodeInstruction createInsn(InvokeInsn invoke, Attributes2 factory);
}
