package app.core;

import java.util.Collection;

/**
 * Called as a pooled frame (the collection the pool hands out) is set up and reset, and when a
 * host is attached.
 */
public interface Hooks {
    void onSetup(Collection frame);

    /**
     * Called when a host is attached, separately from frame setup and reset.
     */
    void onAttach(Host host);

    void reset(Collection frame);
}
