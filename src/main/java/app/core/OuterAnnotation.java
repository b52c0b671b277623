package app.core;

public class OuterAnnotation {
}
