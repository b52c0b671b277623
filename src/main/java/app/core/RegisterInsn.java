package app.core;

public class RegisterInsn {
}
