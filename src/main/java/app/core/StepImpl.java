package app.core;

public class StepImpl {
}
