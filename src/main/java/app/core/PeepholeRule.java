package app.core;

public interface PeepholeRule {
}
