package app.core;

public class RangeRegisterInsn {
}
