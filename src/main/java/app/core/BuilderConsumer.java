package app.core;

public class BuilderConsumer {
}
