package app.core;

public class TypedInsn {
}
