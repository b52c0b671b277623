package app.core;

public class CloneStep {
}
