package app.core;

public class StepBase {
}
