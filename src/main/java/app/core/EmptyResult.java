package app.core;

/** The result that holds nothing: not present, so not valid either. */
public class EmptyResult extends EvalResult implements MergeResult, AnnotationResult {
    /**
     * INSTANCE and EMPTY name the same object.
     */
    public static final EmptyResult INSTANCE = new EmptyResult();
    public static final EmptyResult EMPTY = INSTANCE;

    @Override
    public boolean isPresent() {
        return false;
    }
}
