package app.core;

public class FrameOptionKey {
}
