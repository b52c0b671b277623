package app.core;

/**
 * The context a class was synthesized for: the context's type and the feature split it sits in,
 * which the synthesized class shares.
 */
public class FlowContext {
    /**
     * Plain holder; neither field is checked for null.
     */
    public final AccessKind type;
    public final ShapeType2 result;

    public FlowContext(AccessKind type, ShapeType2 result) {
        this.type = type;
        this.result = result;
    }
}
