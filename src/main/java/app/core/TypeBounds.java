package app.core;

public class TypeBounds {
}
