package app.core;

public class OperatorCollector {
}
