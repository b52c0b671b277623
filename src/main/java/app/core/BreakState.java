package app.core;

public class BreakState {
}
