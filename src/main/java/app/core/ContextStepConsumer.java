package app.core;

public class ContextStepConsumer {
}
