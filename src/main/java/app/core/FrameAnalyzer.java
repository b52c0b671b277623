package app.core;

public class FrameAnalyzer {
}
