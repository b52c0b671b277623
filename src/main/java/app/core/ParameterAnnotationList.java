package app.core;

public class ParameterAnnotationList {
}
