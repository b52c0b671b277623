package app.core;

public class ClassOrdering {
}
