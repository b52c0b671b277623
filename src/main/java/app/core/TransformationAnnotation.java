package app.core;

public class TransformationAnnotation {
}
