package app.core;

public class KindInsn {
}
