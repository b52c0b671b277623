package app.core;

/** The envelope of a server response: its status code and message. */
public class BaseEntity extends HttpResponse {
    /**
     * Only the message is declared here; it is null until set.
     */
    public String message;
}
