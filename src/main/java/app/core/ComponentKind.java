package app.core;

public class ComponentKind {
}
