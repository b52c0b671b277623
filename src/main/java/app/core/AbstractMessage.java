package app.core;

/**
 * Abstract base type that adds nothing to BaseMessage.
 */
public abstract class AbstractMessage extends BaseMessage {
}
