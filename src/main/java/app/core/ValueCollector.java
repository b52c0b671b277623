package app.core;

public class ValueCollector {
}
