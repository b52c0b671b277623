package app.core;

/**
 * A message of two optional int fields; presence bit 1 marks valueA and bit 2 valueB.
 */
public class Response {
    /**
     * Bit 1 marks valueA and bit 2 valueB; 3 means both are set, 0 neither.
     */
    public final int presence;
    public final int valueA;
    public final int valueB;

    public Response(ResponseData data) {
        this.presence = data.presence;
        this.valueA = data.valueA;
        this.valueB = data.valueB;
    }

    public static ResponseData newBuilder() {
        return new ResponseData();
    }

    /** Both fields are optional, so every message is complete. */
    public boolean isInitialized() {
        return true;
    }
}
