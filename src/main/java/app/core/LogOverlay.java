package app.core;

public class LogOverlay {
}
