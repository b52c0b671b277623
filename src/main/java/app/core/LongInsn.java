package app.core;

public class LongInsn {
}
