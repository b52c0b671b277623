package app.core;

public class SubscriberImpl {
}
