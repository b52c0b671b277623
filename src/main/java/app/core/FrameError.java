package app.core;

public class FrameError {
}
