package app.core;

public class AnnotationsDirectory {
}
