package app.core;

public class AssertionCollector {
}
