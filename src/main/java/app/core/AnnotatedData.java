package app.core;

public class AnnotatedData {
}
