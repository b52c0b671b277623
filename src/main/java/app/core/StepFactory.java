package app.core;

public class StepFactory {
}
