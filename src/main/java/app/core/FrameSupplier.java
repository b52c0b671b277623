package app.core;

public class FrameSupplier {
}
