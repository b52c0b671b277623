package app.core;

public class NumberKind {
}
