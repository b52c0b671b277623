package app.core;

public class QualifiedName {
}
