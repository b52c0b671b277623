package app.core;

public class ComposedIntConsumer {
}
