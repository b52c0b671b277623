package app.core;

public class ItemKind {
}
