package app.core;

/** Receives a throwable that nobody else handled. */
public interface ThrowableHandler {
    void handle(Throwable e);
}
