package app.core;

public class StateConsumer {
}
