package app.core;

public class NopInsn {
}
