package app.core;

public class TypeAnnotation {
}
