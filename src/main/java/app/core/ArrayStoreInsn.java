package app.core;

public class ArrayStoreInsn {
}
