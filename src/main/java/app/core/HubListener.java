package app.core;

/** A listener registered with a hub: the hub it belongs to and the kind it was made for. */
public class HubListener {
    /**
     * Both fields are fixed when the listener is made.
     */
    public final EventHub source;
    public final int kind;

    public HubListener(EventHub source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
