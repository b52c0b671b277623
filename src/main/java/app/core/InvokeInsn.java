package app.core;

public class InvokeInsn {
}
