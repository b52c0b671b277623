package app.core;

public interface ValueConsumer {
}
