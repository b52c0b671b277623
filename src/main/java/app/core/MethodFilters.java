package app.core;

public class MethodFilters {
}
