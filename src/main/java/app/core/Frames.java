package app.core;

public class Frames {
    public static final FramesCompanion Companion = new FramesCompanion();
}
