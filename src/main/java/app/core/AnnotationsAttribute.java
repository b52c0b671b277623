package app.core;

public class AnnotationsAttribute {
}
