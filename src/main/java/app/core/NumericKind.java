package app.core;

public class NumericKind {
}
