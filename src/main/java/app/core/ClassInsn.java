package app.core;

public class ClassInsn {
}
