package app.core;

public class ConstNumberInsn {
}
