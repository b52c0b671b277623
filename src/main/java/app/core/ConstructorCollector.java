package app.core;

public class ConstructorCollector {
}
