package app.core;

public class CaptureHandler {
}
