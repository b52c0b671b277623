package app.core;

public interface ThrowableHandler {
}
