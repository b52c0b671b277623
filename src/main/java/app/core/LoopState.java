package app.core;

public class LoopState {
}
