package app.core;

/** Visits one named value declaration of a class's metadata. */
public class ParameterVisitor {
}
