package app.core;

public class FrameKind {
}
