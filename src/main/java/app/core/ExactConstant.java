package app.core;

/** The exact bound that TypeBound makes when a factory equals its state. */
public class ExactConstant extends ExactType {
    /**
     * Adds nothing to ExactType; only the type tells an exact constant apart.
     */
    public ExactConstant(StateNode exactType) {
        super(exactType);
    }
}
