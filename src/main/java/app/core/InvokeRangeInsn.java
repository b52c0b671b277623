package app.core;

public class InvokeRangeInsn {
}
