package app.core;

public class FrameNode {
}
