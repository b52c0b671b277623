package app.core;

public class FrameTypes {
}
