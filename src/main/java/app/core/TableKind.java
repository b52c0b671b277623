package app.core;

public class TableKind {
}
