package app.core;

public class FrameRule {
}
