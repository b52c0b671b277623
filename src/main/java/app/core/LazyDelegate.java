package app.core;

public class LazyDelegate {
}
