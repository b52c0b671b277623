package app.core;

public class FloatTernaryInsn {
}
