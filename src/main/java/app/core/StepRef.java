package app.core;

public class StepRef {
}
