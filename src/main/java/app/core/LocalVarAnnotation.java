package app.core;

public class LocalVarAnnotation {
}
