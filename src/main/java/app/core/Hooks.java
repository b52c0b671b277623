package app.core;

/**
 * Called as a frame is set up and reset, and when a host is attached.
 */
public interface Hooks {
    void onSetup(Frame frame);

    void onAttach(Host host);

    void reset(Frame frame);
}
