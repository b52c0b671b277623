package app.core;

public class ElementKindHolder {
}
