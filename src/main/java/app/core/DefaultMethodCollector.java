package app.core;

public class DefaultMethodCollector {
}
