package app.core;

public class TransformFilters {
}
