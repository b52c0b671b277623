package app.core;

public class FrameValue extends Variable {
}
