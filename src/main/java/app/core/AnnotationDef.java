package app.core;

public class AnnotationDef {
}
