package app.core;

public class PutFieldInsn {
}
