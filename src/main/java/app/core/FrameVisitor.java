package app.core;

public class FrameVisitor {
}
