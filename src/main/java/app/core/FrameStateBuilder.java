package app.core;

public class FrameStateBuilder {
}
