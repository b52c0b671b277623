package app.core;

/** A component that the shared actions can switch on, stop and resume. */
public interface Pausable {
    void enable();

    void stop();

    void resume();
}
