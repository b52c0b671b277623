package app.core;

public class FrameRecord {
}
