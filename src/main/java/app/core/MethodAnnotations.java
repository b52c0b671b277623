package app.core;

public class MethodAnnotations {
}
