package app.core;

public class FunctionConsumer {
}
