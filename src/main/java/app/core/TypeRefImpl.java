package app.core;

public class TypeRefImpl {
}
