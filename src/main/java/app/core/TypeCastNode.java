package app.core;

public class TypeCastNode {
}
