package app.core;

public class FilterKind {
}
