package app.core;

/**
 * Something that can be attached to a callback target to receive its events.
 */
public abstract class Subscriber {
    public abstract void attach(CallbackTarget target);
}
