package app.core;

/** A prediction context of one entry: a rule's return state on top of the context it returns to. */
public class ReturnContext extends PredictionContext {
    /**
     * Always one entry: index 0 holds both the parent and the return state.
     */
    public ReturnContext(PredictionContext parent, int returnState) {
        super(new PredictionContext[] {parent}, new int[] {returnState});
    }
}
