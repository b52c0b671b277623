package app.core;

public class FrameBase {
}
