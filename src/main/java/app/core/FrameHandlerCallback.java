package app.core;

public class FrameHandlerCallback {
}
