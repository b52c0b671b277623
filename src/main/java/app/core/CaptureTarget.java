package app.core;

public class CaptureTarget {
}
