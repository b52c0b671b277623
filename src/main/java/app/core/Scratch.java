package app.core;

/** Scratch state told when a rewrite step enters, exits and leaves. */
public interface Scratch {
    /**
     * None of the three hooks has a default, so an implementation supplies all of them.
     */
    void onEnter();

    void onExit();

    void onLeave();
}
