package app.core;

public class BaseConsumer {
}
