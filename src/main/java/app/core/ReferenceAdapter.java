package app.core;

// Empty ConstraintReference implementation.
public class ReferenceAdapter implements ConstraintReference<Reference> {
}
