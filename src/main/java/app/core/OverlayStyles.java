package app.core;

public class OverlayStyles {
}
