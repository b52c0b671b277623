package app.core;

public interface Evaluator {
}
