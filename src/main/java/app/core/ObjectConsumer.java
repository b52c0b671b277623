package app.core;

public interface ObjectConsumer {
}
