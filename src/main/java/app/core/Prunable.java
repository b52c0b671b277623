package app.core;

public interface Prunable {
}
