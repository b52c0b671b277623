package app.core;

public class SimpleInsn {
}
