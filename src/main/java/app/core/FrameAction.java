package app.core;

public interface FrameAction {
}
