package app.core;

public class TripleRegisterInsn {
}
