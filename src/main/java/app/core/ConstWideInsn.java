package app.core;

public class ConstWideInsn {
}
