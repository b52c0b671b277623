package app.core;

public class FrameResult {
}
