package app.core;

public class AnnotationModel {
}
