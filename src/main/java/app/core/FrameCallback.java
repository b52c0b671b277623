package app.core;

public class FrameCallback {
}
