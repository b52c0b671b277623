package app.core;

public class HierarchyMethodCollector {
}
