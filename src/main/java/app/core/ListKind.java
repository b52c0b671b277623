package app.core;

public class ListKind {
}
