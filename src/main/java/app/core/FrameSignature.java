package app.core;

public class FrameSignature {
}
