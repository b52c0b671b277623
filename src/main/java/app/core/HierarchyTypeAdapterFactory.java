package app.core;

public class HierarchyTypeAdapterFactory {
}
