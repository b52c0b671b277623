package app.core;

/** The merge result of a value that is the node's own output. */
public class SelfResult implements MergeResult {
    public static final SelfResult INSTANCE = new SelfResult();
}
