package app.core;

public class CaptureKind {
}
