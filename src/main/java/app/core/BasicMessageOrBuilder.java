package app.core;

/**
 * The fields of the basic device message, readable from the message or its builder.
 */
public interface BasicMessageOrBuilder {
    /**
     * Both the message and its builder implement these, so readers can take either.
     */
    String getLocale();

    String getAndroidId();

    int getVersion();

    String getStatusMachine();

    long getTime();
}
