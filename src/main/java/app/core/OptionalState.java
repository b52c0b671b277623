package app.core;

public class OptionalState {
}
