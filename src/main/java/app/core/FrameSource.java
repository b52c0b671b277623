package app.core;

public interface FrameSource {
}
