package app.core;

public class NumericKindMap {
}
