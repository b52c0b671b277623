package app.core;

public class NamedNodeImpl {
}
