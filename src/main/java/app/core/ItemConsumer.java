package app.core;

public interface ItemConsumer {
}
