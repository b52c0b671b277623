package app.core;

public class FrameBuilder {
}
