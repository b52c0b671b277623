package app.core;

public class FrameEntry {
}
