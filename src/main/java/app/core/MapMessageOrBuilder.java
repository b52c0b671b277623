package app.core;

public interface MapMessageOrBuilder {
}
