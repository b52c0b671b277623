package app.core;

/**
 * The subscriber that event sources attach.
 */
public abstract class SubscriberImpl extends Subscriber {
}
