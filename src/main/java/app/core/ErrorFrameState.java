package app.core;

public class ErrorFrameState {
}
