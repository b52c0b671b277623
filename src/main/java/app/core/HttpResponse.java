package app.core;

/** The answer of an HTTP request: its status code. */
public class HttpResponse {
    public final int code;

    public HttpResponse(int code) {
        this.code = code;
    }
}
