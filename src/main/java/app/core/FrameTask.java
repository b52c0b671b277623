package app.core;

public class FrameTask {
}
