package app.core;

public class GetFieldInsn {
}
