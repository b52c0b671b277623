package app.core;

public class ClassFilters {
}
