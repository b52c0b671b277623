package app.core;

/** Something that can say whether it supports a feature it was asked about. */
public interface Capabilities {
    /**
     * There is no argument, so each implementation answers for one fixed feature.
     */
    boolean supports();
}
