package app.core;

public class TypeHierarchy {
}
