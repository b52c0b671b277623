package app.core;

public class QualifiedElement {
}
