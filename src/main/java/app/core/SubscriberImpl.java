package app.core;

/**
 * The subscriber that event sources attach.
 */
public class SubscriberImpl extends Subscriber {
}
