package app.core;

public interface OutputConsumer {
}
