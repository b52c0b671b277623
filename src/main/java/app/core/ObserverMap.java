package app.core;

public class ObserverMap<T, U> {
}
