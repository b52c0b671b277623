package app.core;

/**
 * No members of its own.
 */
public class AnnotationTypes {
}
