package app.core;

public class LazyNumber {
}
