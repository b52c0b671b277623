package app.core;

public class StringInsn {
}
