package app.core;

public class ValueInsn {
}
