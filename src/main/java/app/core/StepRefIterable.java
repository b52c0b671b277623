package app.core;

public class StepRefIterable {
}
