package app.core;

public interface CallHandler {
}
