package app.core;

public class SizedInsn {
}
