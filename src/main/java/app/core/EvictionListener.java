package app.core;

public class EvictionListener<T, U> {
}
