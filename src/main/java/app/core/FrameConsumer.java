package app.core;

public class FrameConsumer {
}
