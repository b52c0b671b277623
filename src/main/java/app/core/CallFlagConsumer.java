package app.core;

/** Records a call with whether its flag is negated. */
public interface CallFlagConsumer {
    /**
     * One record per call; negated says which sense of its flag applies.
     */
    void record(AccessCall call, boolean negated);
}
