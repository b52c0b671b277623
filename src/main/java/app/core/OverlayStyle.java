package app.core;

public class OverlayStyle {
}
