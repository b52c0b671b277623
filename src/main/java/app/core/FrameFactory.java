package app.core;

public class FrameFactory {
}
