package app.core;

public interface ObserverAdder {
}
