package app.core;

/** Lowers member accesses to calls: the context it works in and the factory that makes the names. */
public class AccessLowering {
    public ActionContext context;
    public Attributes2 factory;
    // The method the inserted calls invoke.
    public MethodNode callTarget;
    // The slot settings that each lowered access starts from (copied, then adjusted).
    public SlotConfig settings;
    /**
     * There is no constructor: whoever builds the lowering assigns every field.
     */
    public LoweringEnvironment environment;

    /** What the lowering records about the owners it touches. */
    public static class LoweringEnvironment {
        public MarkerTable markers;
    }
}
