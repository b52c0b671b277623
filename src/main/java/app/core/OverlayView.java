package app.core;

public class OverlayView {
}
