package app.core;

public class StepStack {
}
