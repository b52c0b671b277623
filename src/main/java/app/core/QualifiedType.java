package app.core;

public class QualifiedType {
}
