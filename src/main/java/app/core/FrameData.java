package app.core;

public class FrameData {
}
