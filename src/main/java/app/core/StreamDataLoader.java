package app.core;

public class StreamDataLoader {
}
