package app.core;

public class RegisterPairInsn {
}
