package app.core;

public class FailedFrame {
}
