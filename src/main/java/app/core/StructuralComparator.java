package app.core;

public class StructuralComparator {
}
