package app.core;

public class IndexCollector {
}
