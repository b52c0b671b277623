package app.core;

public class MessageSink {
}
