package app.core;

public class TypeParameterImpl {
}
