package app.core;

public class FrameDecoder {
}
