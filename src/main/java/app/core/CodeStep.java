package app.core;

public interface CodeStep {
}
