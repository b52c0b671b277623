package app.core;

/** The envelope of a server response: its status code (200 on success) and message. */
public class BaseEntity {
    public int code;
    public String message;
}
