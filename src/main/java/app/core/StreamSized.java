package app.core;

public class StreamSized {
}
