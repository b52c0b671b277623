package app.core;

public class ForwardConsumer {
}
