package app.core;

public class FrameFunction {
}
