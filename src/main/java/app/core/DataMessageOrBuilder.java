package app.core;

/** What a data message and its builder both answer. */
public interface DataMessageOrBuilder extends MessageOrBuilder {
}
