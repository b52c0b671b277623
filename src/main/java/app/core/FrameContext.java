package app.core;

public class FrameContext {
}
