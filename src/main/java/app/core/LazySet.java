package app.core;

public class LazySet {
}
