package app.core;

/**
 * A host listener that handles each event with the host it came from.
 */
public abstract class HostListenerImpl extends HostListener {
    /**
     * Subclasses get the host the event came from together with each event.
     */
    public abstract void handle(FragmentHost host, HostEvent event);
}
