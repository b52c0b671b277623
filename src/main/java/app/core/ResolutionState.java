package app.core;

public class ResolutionState {
}
