package app.core;

public class ClassHierarchyInfo {
}
