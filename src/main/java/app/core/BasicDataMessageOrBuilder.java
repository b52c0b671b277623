package app.core;

/**
 * The fields of the basic data message, readable from the message or its builder.
 */
public interface BasicDataMessageOrBuilder extends MessageOrBuilder {
}
