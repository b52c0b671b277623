package app.core;

public interface BodyBuilder {
}
