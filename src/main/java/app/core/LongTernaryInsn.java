package app.core;

public class LongTernaryInsn {
}
