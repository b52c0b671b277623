package app.core;

/**
 * Declares nothing beyond what Object gives.
 */
public class TypeQualifier {
}
