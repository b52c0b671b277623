package app.core;

public interface ObserverRemover {
}
