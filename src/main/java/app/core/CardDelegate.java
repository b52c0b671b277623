package app.core;

public interface CardDelegate {
}
