package app.core;

public class StepTracker {
}
