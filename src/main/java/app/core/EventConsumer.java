package app.core;

public class EventConsumer {
}
