package app.core;

public class FrameValue {
}
