package app.core;

public interface ResourceConsumer {
}
