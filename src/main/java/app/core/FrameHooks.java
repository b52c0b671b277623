package app.core;

public class FrameHooks {
}
