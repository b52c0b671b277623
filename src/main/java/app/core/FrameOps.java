package app.core;

public class FrameOps {
}
