package app.core;

public class LazyCallback {
}
