package app.core;

public class ConcurrentComputedValue {
}
