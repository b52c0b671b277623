package app.core;

public class ArrayElementKind {
}
