package app.core;

public class LoweringState {
}
