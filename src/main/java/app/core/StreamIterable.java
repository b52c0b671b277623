package app.core;

public class StreamIterable {
}
