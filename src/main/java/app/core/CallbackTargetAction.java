package app.core;

/**
 * Runs the operation a class left for itself under OUTER_CALLBACK (set while another class was
 * being compiled and this one had to wait for its outer class), then drops it so it runs once.
 */
public class CallbackTargetAction {
    /** The metadata key of the pending operation. */
    public static final String OUTER_CALLBACK = "dynamicOuterNodeCallback";

    public final DispatchTarget target;
    public final Interpreter source;

    public CallbackTargetAction(DispatchTarget target, Interpreter source) {
        this.target = target;
        this.source = source;
    }

    public void execute(Key2 classNode) {
        Object callback = classNode.metaData(OUTER_CALLBACK);
        // instanceof also skips a missing entry, which reads as null, so a class with nothing
        // pending is left unchanged.
        if (callback instanceof ClassOperation) {
            ((ClassOperation) callback).call(source, new ClassGenContext(target.unit()), classNode);
            // Removed only after the call returns, so if the operation throws, the entry stays and
            // runs again on the next execute.
            classNode.metaData.remove(OUTER_CALLBACK);
        }
    }
}
