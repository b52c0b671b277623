package app.core;

/** A queued piece of work of a compiled call: its payload, the call and the part it runs. */
public class ChunkToken {
    /**
     * All three fields are set once and never change.
     */
    public final Payload payload;
    public final Call call;
    public final Part part;

    public ChunkToken(Payload payload, Call call, Part part) {
        this.payload = payload;
        this.call = call;
        this.part = part;
    }
}
