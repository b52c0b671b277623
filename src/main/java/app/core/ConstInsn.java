package app.core;

public class ConstInsn {
}
