package app.core;

public class JumpInsn {
}
