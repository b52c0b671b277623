package app.core;

public class ElementKind {
}
