package app.core;

public class ConstantPool {
}
