package app.core;

public interface CompletionCallback {
}
