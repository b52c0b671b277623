package app.core;

public class FixedRegisterInsn {
}
