package app.core;

public class TransformCollector {
}
