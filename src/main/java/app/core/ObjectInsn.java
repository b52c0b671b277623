package app.core;

public class ObjectInsn {
}
