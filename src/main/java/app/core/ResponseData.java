package app.core;

/** Builder of a {@link Response}; callers set each field together with its presence bit. */
public class ResponseData {
    /**
     * Set along with each field; build copies the bits unchecked.
     */
    public int presence;
    public int valueA;
    public int valueB;

    public Response build() {
        return new Response(this);
    }
}
