package app.core;

public class IntegerCollector {
}
