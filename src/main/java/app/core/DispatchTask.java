package app.core;

/** A piece of work to dispatch: where it comes from and the bytes it carries. */
public class DispatchTask {
    public final Origin origin;
    public final byte[] payload;

    public DispatchTask(Origin origin, byte[] payload) {
        this.origin = origin;
        // The array is kept as given, not copied, so later changes by the caller show through
        // getPayload.
        this.payload = payload;
    }

    public Origin getOrigin() {
        return origin;
    }

    public byte[] getPayload() {
        return payload;
    }
}
