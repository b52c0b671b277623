package app.core;

public class OptimizeState {
}
