package app.core;

public class Worklist<T> {
}
