package app.core;

public class StepResult {
}
