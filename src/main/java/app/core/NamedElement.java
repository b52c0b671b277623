package app.core;

public class NamedElement {
}
