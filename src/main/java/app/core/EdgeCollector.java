package app.core;

public class EdgeCollector {
}
