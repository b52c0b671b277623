package app.core;

public class CallFlagConsumer {
}
