package app.core;

public interface BuildStep {
}
