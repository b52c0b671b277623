package app.core;

public class IntTernaryInsn {
}
