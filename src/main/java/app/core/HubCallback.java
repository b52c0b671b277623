package app.core;

/** A callback registered with a hub: the hub it belongs to and the kind it was made for. */
public class HubCallback {
    /**
     * Both fields are fixed when the callback is made.
     */
    public final EventHub source;
    public final int kind;

    public HubCallback(EventHub source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
