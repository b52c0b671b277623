package app.core;

public class InvokeRegsInsn {
}
