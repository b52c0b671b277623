package app.core;

public interface StateChangeObserver {
}
