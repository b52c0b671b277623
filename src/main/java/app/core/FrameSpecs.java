package app.core;

public class FrameSpecs {
}
