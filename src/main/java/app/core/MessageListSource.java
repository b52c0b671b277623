package app.core;

public interface MessageListSource {
}
