package app.core;

public interface Overlay {
}
