package app.core;

public interface BuildableMessage {
}
