package app.core;

public class StreamBuffers {
}
