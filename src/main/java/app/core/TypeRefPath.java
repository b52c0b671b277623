package app.core;

public class TypeRefPath {
}
