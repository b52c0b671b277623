package app.core;

public class TypeParameterNode {
}
