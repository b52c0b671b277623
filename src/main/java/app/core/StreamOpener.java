package app.core;

public class StreamOpener<T> {
}
