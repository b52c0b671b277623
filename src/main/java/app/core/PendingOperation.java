package app.core;

public class PendingOperation<T> {
}
