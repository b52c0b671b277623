package app.core;

public class ComposedMapping extends MappingTarget {
}
