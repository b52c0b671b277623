package app.core;

public class ReturnInsn {
}
