package app.core;

public class FrameInfo3 {
}
