package app.core;

public class WeightedValue<T> {
}
