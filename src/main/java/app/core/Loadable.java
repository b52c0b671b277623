package app.core;

public class Loadable<T> {
}
