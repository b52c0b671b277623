package app.core;

/** Conversion of code built in place of a call (inlined): taken from the context's settings. */
public class LocationTarget extends EvalTarget {
    /**
     * The settings pass straight to the super constructor unchanged.
     */
    public LocationTarget(Object settings) {
        super(settings);
    }
}
