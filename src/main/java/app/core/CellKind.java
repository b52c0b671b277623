package app.core;

public class CellKind {
}
