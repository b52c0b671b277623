package app.core;

public class Visitable<T> {
}
