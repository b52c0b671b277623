package app.core;

public class DoubleTernaryInsn {
}
