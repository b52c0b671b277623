package app.core;

public class BaseInsn {
}
