package app.core;

public class PerInstanceMap<T, U> {
}
