package app.core;

public class ClassHierarchy {
}
