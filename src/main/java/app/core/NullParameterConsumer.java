package app.core;

public class NullParameterConsumer {
}
