package app.core;

public class TypeCollector {
}
