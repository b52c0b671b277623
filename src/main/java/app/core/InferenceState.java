package app.core;

public class InferenceState {
}
