package app.core;

public class TypeAnnotationCollector {
}
