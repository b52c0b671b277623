package app.core;

public class FrameInsn {
}
