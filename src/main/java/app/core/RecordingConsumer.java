package app.core;

public class RecordingConsumer {
}
