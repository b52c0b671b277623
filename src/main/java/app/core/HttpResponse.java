package app.core;

/** The answer of an HTTP request: its status code (200 on success). */
public class HttpResponse {
    /**
     * Zero until a response sets it.
     */
    public int code;
}
