package app.core;

public class Pair<T, U> {
}
