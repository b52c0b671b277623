package app.core;

public class PlainInsn {
}
