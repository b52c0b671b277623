package app.core;

public class FrameReader {
}
